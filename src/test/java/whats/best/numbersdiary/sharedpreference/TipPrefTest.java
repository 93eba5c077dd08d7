/*
 * Checks TipPref's defaults on empty preferences, false for the tip flag and 1 for the quiz count,
 * then that saved values are read back.
 */
package whats.best.numbersdiary.sharedpreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TipPrefTest {
    @Test
    public void readsBackWhatWasSavedAfterTheDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so nothing saved by another test is
        // seen here.
        assertFalse(TipPref.getFavTip(context));
        assertEquals(1, TipPref.getQuizCount(context));
        TipPref.saveFavTip(context, true);
        TipPref.saveQuizCount(context, 4);
        assertTrue(TipPref.getFavTip(context));
        assertEquals(4, TipPref.getQuizCount(context));
    }
}
