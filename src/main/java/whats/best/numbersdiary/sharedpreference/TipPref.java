/*
 * Reads and writes two small persisted values through SharedPreferences: a boolean tip flag in the
 * "prefTipFav" file and the quiz round counter in "AppPref". Writes use apply, so they are saved
 * to disk in the background, but later reads in the same process see them at once.
 */
package whats.best.numbersdiary.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

public class TipPref {

    public static void saveFavTip(Context context,boolean isSetup) {
        SharedPreferences tipsPref = context.getSharedPreferences("prefTipFav", Context.MODE_PRIVATE); // 0 - for private mode;
        SharedPreferences.Editor editor = tipsPref.edit();
        editor.putBoolean("tip",isSetup);
        editor.apply();
    }

    public static boolean getFavTip(Context context) {
        SharedPreferences tipsPref = context.getSharedPreferences("prefTipFav", Context.MODE_PRIVATE); // 0 - for private mode;
        // Returns false until a value has been saved.
        return tipsPref.getBoolean("tip", false);
    }
    public static void saveQuizCount(Context context,int count) {
        SharedPreferences appPref = context.getSharedPreferences("AppPref", Context.MODE_PRIVATE); // 0 - for private mode;
        SharedPreferences.Editor editor = appPref.edit();
        editor.putInt("prefQuizCount",count);
        editor.apply();
    }

    public static int getQuizCount(Context context) {
        SharedPreferences appPref = context.getSharedPreferences("AppPref", Context.MODE_PRIVATE); // 0 - for private mode;
        // Returns 1 when nothing is saved yet, so a fresh install starts the quiz cycle at its
        // first round.
        return appPref.getInt("prefQuizCount", 1);
    }
}
