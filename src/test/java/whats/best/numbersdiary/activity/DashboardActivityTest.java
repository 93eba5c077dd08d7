package whats.best.numbersdiary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import whats.best.numbersdiary.R;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    static DashboardActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    @Test
    public void launchShowsTheThirteenEntriesUnderTheAppTitle() {
        DashboardActivity activity = launch();
        assertEquals("Numbers Diary", activity.getSupportActionBar().getTitle());
        GridView grid = activity.findViewById(R.id.grid_view);
        String[] names = {"Aria", "Nisha", "Diya", "Leela", "Mira", "Tanvi", "Ishita", "Kavya", "Roshni",
                "meghna", "Ella", "Chloe", "Grace"};
        assertEquals(names.length, grid.getCount());
        for (int i = 0; i < names.length; i++) {
            android.view.View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(names[i], ((TextView) cell.findViewById(R.id.tv_item_name)).getText().toString());
            assertNotNull(((ImageView) cell.findViewById(R.id.iv_item_pic)).getDrawable());
        }
    }
}
