/*
 * Lets a fragment ask its host activity to put in another fragment under a tag.
 */
package whats.best.numbersdiary.listener;

import android.support.v4.app.Fragment;

public interface FragmentChangeListener {
     void replaceFragment(Fragment newFragment,String tag);
}
