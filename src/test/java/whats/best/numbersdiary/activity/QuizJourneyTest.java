/*
 * Walks from the dashboard grid to the quiz and on to the detail screen, starting each step from
 * the intent the previous screen sent, so extras travel as they do in the app. playRound taps Hot,
 * waits out the progress dialog and returns the round that replaced the old one. Rounds are
 * counted in TipPref, which starts at 1 when nothing is stored.
 */
package whats.best.numbersdiary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import whats.best.numbersdiary.R;
import whats.best.numbersdiary.fragments.QuizFragment;
import whats.best.numbersdiary.models.data;
import whats.best.numbersdiary.sharedpreference.TipPref;

@RunWith(RobolectricTestRunner.class)
public class QuizJourneyTest {
    /** Starts the activity that the given screen sent last, with the intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Fails with a NullPointerException if the screen started nothing, because
        // getNextStartedActivity then returns null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static AskForTaskActivity pickSecondCell() {
        DashboardActivity dashboard = DashboardActivityTest.launch();
        GridView grid = dashboard.findViewById(R.id.grid_view);
        // Position and id 1 pick the second grid entry, whose name, picture and texts the tests
        // below expect.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        return next(dashboard, AskForTaskActivity.class);
    }

    static QuizActivity startQuiz() {
        AskForTaskActivity ask = pickSecondCell();
        ask.findViewById(R.id.btn_start).performClick();
        return next(ask, QuizActivity.class);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int resId(ImageView view) {
        // Gives the drawable resource that the ImageView's drawable was created from, so pictures
        // can be compared by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static QuizFragment playRound(QuizActivity quiz) {
        quiz.findViewById(R.id.btn_hot).performClick();
        // The latest dialog is the progress dialog that the Hot tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Two seconds of looper time run the round's delayed step: the dialog closes and a new
        // QuizFragment goes into the container under the tag "quiz".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        return (QuizFragment) quiz.getSupportFragmentManager().findFragmentByTag("quiz");
    }

    @Test
    public void aTapOnACellAsksForTheQuizOfThatEntry() {
        AskForTaskActivity ask = pickSecondCell();
        assertEquals("To Get the Nisha's number complete below quiz",
                text(ask, R.id.tv_detail));
        assertEquals(R.drawable.ind2, resId(ask.findViewById(R.id.iv_item_pic)));
        assertEquals("Start", text(ask, R.id.btn_start));
    }

    @Test
    public void startShowsAQuizRoundWithAPictureLoadedByGlide() throws Exception {
        QuizActivity quiz = startQuiz();
        Fragment round = quiz.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(round instanceof QuizFragment);
        assertEquals("Nisha", ((data) round.getArguments().getSerializable("info")).getName());
        assertEquals("Hot", text(quiz, R.id.btn_hot));
        assertEquals("Not", text(quiz, R.id.btn_not));

        ImageView picture = quiz.findViewById(R.id.iv_item_pic);
        // Polls at most 100 times 50 ms, about five seconds of real time, and idles the main
        // looper on each pass so that a result posted to it gets applied.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Glide decodes one of pic_1..pic_50 off the main thread and sets it from the main looper.
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void aMiddleRoundCountsAndShowsANewRoundOfTheSameEntry() {
        QuizActivity quiz = startQuiz();
        Fragment first = quiz.getSupportFragmentManager().findFragmentById(R.id.container);
        QuizFragment round = playRound(quiz);
        assertNotSame(first, round);
        assertEquals("Nisha", ((data) round.getArguments().getSerializable("info")).getName());
        // One played round moves the count from its default of 1 to 2.
        assertEquals(2, TipPref.getQuizCount(quiz));
        assertFalse(quiz.isFinishing());
    }

    @Test
    public void aSecondQuickTapIsDroppedOnceItsRoundIsGone() {
        QuizActivity quiz = startQuiz();
        quiz.findViewById(R.id.btn_hot).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Taps Not at 100 ms while the first round's dialog is still up. Three seconds later the
        // count is 2, so only one round was counted, and no dialog is left open.
        quiz.findViewById(R.id.btn_not).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, TipPref.getQuizCount(quiz));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void theFifthRoundOfAFreshInstallOpensTheDetailAndStartsTheCountAgain() {
        QuizActivity quiz = startQuiz();
        // Four rounds take the count from 1 to 5 without finishing the quiz.
        for (int i = 0; i < 4; i++) {
            playRound(quiz);
            assertFalse(quiz.isFinishing());
        }
        // The fifth round finishes the quiz, starts DetailActivity and resets the count to 1.
        playRound(quiz);
        assertTrue(quiz.isFinishing());
        assertEquals(1, TipPref.getQuizCount(quiz));
        DetailActivity detail = next(quiz, DetailActivity.class);
        assertEquals("Here is Nisha's Whatsapp number",
                text(detail, R.id.tv_detail));
        assertEquals("9000000002", text(detail, R.id.tv_mobile));
        assertEquals(R.drawable.ind2, resId(detail.findViewById(R.id.iv_item_pic)));
    }

    @Test
    public void detailWithoutAnEntryShowsThePlaceholder() {
        // With no "info" extra, the detail screen shows the same text as for the second entry, a
        // prompt in place of the number and a different picture.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).setup().get();
        assertEquals("Here is Nisha's Whatsapp number",
                text(detail, R.id.tv_detail));
        assertEquals("Please Complete The Quiz.",
                text(detail, R.id.tv_mobile));
        assertEquals(R.drawable.pic_2, resId(detail.findViewById(R.id.iv_item_pic)));
    }
}
