/*
 * Runs the app's screens on Robolectric's simulated Android and drives them as a user would. It
 * taps views by their text, reads which activity each tap launched, and moves the main looper's
 * clock so posted and delayed work runs. All helpers share the main looper, so each test's timing
 * rests on the idle calls placed between taps.
 */
package evviria.com.urdujokes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "evviria.com.urdujokes")
public class AppTest {

    /**
     * Clicks the first view whose text contains word, ignoring case; throws
     * IndexOutOfBoundsException when no view matches.
     */
    static void tap(Activity activity, String word) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    /**
     * Pops the next recorded launch, so each launch is read once; gives the class name relative to
     * the package, as ".MainActivity", or null when nothing was launched.
     */
    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    /**
     * Moves the paused main looper's clock forward and runs every task due within that span;
     * idle(0) runs only what is already due.
     */
    static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void splashLaughsThenOpensHome() {
        // Every media source reports a 2000 ms length and no preparation delay, so Splash's player
        // can start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).create();
        Splash splash = controller.get();
        assertTrue(splash.mp.isPlaying());
        controller.start().resume().visible();
        // Resuming must already have launched home, stopped the sound and finished the splash.
        assertEquals(".HomeScreenActivity", started(splash));
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(splash.mp).getState());
        assertTrue(splash.isFinishing());
        controller.pause().stop().destroy();
        // END is the state a released player reaches, so destroying the activity must release it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(splash.mp).getState());
    }

    @Test
    public void homeOpensScreensThroughAdsSharesAndExits() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).create().get();
        tap(home, "Urdu Jokes");
        assertEquals(".MainActivity", started(home));
        // Runs the tasks posted so far; the interstitial stub marks its ad loaded this way.
        idle(0);
        tap(home, "Tasweery Jokes");
        // From here a tap must launch nothing until the stub's posted onAdClosed runs on the next
        // idle.
        assertNull(started(home));
        idle(0);
        assertEquals(".TasweeryJokesActivity", started(home));
        tap(home, "Urdu Jokes");
        assertNull(started(home));
        idle(0);
        assertEquals(".MainActivity", started(home));

        tap(home, "Share");
        // The share is launched wrapped in a chooser, whose EXTRA_INTENT holds the plain-text
        // intent.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Urdu Lateefy", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=evviria.com.urdujokes"));
        tap(home, "Exit");
        assertTrue(home.isFinishing());
    }

    @Test
    public void jokesPageOnSettleAndHideTheIdleBar() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Next scrolls one screen width; the wait lets the end-scroll listener settle the page and
        // show the bar.
        tap(main, "Next");
        idle(500);
        assertEquals(main.width, main.scrollView.getScrollX());
        assertTrue(main.layout.isShown());
        // After 1200 ms without a scroll, the button bar must be gone.
        idle(1200);
        assertFalse(main.layout.isShown());
        // A third of a page snaps back: width/3 divided by width is 0.33, which rounds to page 0.
        main.scrollView.scrollTo(main.width / 3, 0);
        idle(500);
        assertEquals(0, main.scrollView.getScrollX());
        assertTrue(main.layout.isShown());
    }

    @Test
    public void pictureJokesHoldTheirPictures() {
        TasweeryJokesActivity pictures = Robolectric.buildActivity(TasweeryJokesActivity.class).setup().get();
        // The pictures layout must hold exactly two children.
        assertEquals(2, pictures.<LinearLayout>findViewById(R.id.pictures).getChildCount());
    }
}
