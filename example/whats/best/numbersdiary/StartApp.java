/*
 * Finds the launcher activity through the package manager instead of naming a class, and runs it
 * through its lifecycle. It then reads the action bar title, the items its options menu inflates
 * and the name text of every grid cell, in that order.
 */
package whats.best.numbersdiary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): launches the activity that the manifest's launcher intent names
 * under Robolectric and prints what its screen shows. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Gives the intent that the merged manifest marks as MAIN/LAUNCHER; it is null when no
        // activity declares one, and the next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the views and the action
        // bar exist before they are read; the cast fails if the launcher is not an
        // AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        // A throwaway popup menu supplies an empty Menu for the activity to inflate its items
        // into.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
        GridView grid = activity.findViewById(R.id.grid_view);
        for (int i = 0; i < grid.getCount(); i++) {
            TextView name = grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_item_name);
            System.out.println("Cell " + (i + 1) + ": " + name.getText());
        }
    }
}
