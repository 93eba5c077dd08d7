/*
 * Puts a FirstFragment built with argument 0 into a bare FragmentActivity. It checks that the text
 * views and the picture all describe the same one of the fragment's thirteen entries, found by the
 * name it shows.
 */
package whats.best.numbersdiary.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static whats.best.numbersdiary.activity.QuizJourneyTest.text;

import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import whats.best.numbersdiary.R;
import whats.best.numbersdiary.models.data;

@RunWith(RobolectricTestRunner.class)
public class FirstFragmentTest {
    @Test
    public void showsEveryFieldOfOneOfItsEntries() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FirstFragment fragment = FirstFragment.newInstance(0);
        // commitNow creates the fragment's view before it returns, so the views can be read at
        // once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(13, fragment.listData.size());
        data shown = null;
        // The shown entry is matched by its name line; if none matches, shown stays null and the
        // next assertion throws a NullPointerException.
        for (data entry : fragment.listData) {
            if (text(activity, R.id.tvName).equals("Name: " + entry.getName())) {
                shown = entry;
            }
        }
        assertEquals("City: " + shown.getCity(), text(activity, R.id.tvcity));
        assertEquals("Number: " + shown.getNumber(), text(activity, R.id.tvnumber));
        assertEquals("Age: " + shown.getAge(), text(activity, R.id.tvAge));
        assertEquals("Interest: " + shown.getHobby(), text(activity, R.id.tvHobby));
        ImageView picture = activity.findViewById(R.id.ivpic);
        assertEquals(shown.getImg_id(), shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
