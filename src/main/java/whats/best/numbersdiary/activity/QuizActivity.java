/*
 * Starts the quiz with one QuizFragment built from the entry in the "info" extra. Each fragment
 * then swaps in its successor through replaceFragment, so the container holds only the current
 * round.
 */
package whats.best.numbersdiary.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import whats.best.numbersdiary.R;
import whats.best.numbersdiary.fragments.QuizFragment;
import whats.best.numbersdiary.listener.FragmentChangeListener;
import whats.best.numbersdiary.models.data;

/**
 * Hosts the quiz rounds: the first QuizFragment for the "info" item, then each round that the
 * fragment hands back through replaceFragment.
 */
public class QuizActivity extends AppCompatActivity implements FragmentChangeListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_quiz_activity);
        // On recreation the fragment manager restores the round itself; adding another one here
        // would stack a second fragment in the container.
        if (savedInstanceState == null) {
            data item = (data) getIntent().getSerializableExtra("info");
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, QuizFragment.newInstance(item)).commit();
        }
    }

    @Override
    public void replaceFragment(Fragment newFragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, newFragment, tag).commit();
    }
}
