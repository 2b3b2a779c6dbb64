/*
 * Drives AppActivity from its launch through each job the game script can call, and checks what
 * the player and the script would see. Each test gets a fresh activity from Launch.start and sends
 * a job by name through Launch.call. It then reads four things: toasts, the ad views in the
 * activity's container, the showing dialog, and the lines printed to standard out. Script calls
 * appear in that output because CocosJavascriptJavaBridge.evalString prints each script it is
 * handed, so standard out is captured before the launch and restored after every test. Timed ad
 * steps are reached by advancing the main looper's clock.
 */
package com.cocos.game;

import static com.cocos.game.Launch.call;
import static com.cocos.game.Launch.click;
import static com.cocos.game.Launch.showingDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

/** Each job run from the start as Launch runs it, through AppActivity to what the player and the script see. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * The real standard out, kept so that restoreOut can put it back; without it, everything
     * printed after this test would land in this test's buffer.
     */
    private final PrintStream stdout = System.out;
    /**
     * Everything printed during the test, read back as UTF-8 so that the non-ASCII log texts
     * compare exactly.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private AppActivity activity;
    private ViewGroup container;

    @Before
    public void start() throws Exception {
        // Autoflush is on, and the encoding matches the one printed(String) decodes with, so a
        // line can be read from the buffer as soon as it is printed.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        // Returns the activity that the manifest's launcher intent names, fully resumed; the cast
        // fails if that activity is not AppActivity.
        activity = (AppActivity) Launch.start();
        // The private container that the ad jobs add their views to; tests count its children to
        // see whether an ad is on screen.
        container = ReflectionHelpers.getField(activity, "mContainerView");
    }

    @After
    public void restoreOut() {
        System.setOut(stdout);
    }

    /**
     * Searches all output since the test began, so a line printed by an earlier step still matches
     * in a later check.
     */
    private boolean printed(String text) throws Exception {
        return printed.toString("UTF-8").contains(text);
    }

    /**
     * Matches only scripts sent to the GameMain component of the node found as Canvas; for
     * example, evaluated("PlayAdEnd()") looks for "evalString:
     * cc.find('Canvas').getComponent('GameMain').PlayAdEnd()".
     */
    private boolean evaluated(String script) throws Exception {
        return printed("evalString: cc.find('Canvas').getComponent('GameMain')." + script);
    }

    /**
     * Advances the main looper's clock and runs every task that falls due, which is how the 5000
     * ms splash and video timers are reached without waiting.
     */
    private void passSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    // Start

    @Test
    public void launchKeepsTheContentViewTheContextAndTheAdConfig() throws Exception {
        // The content view's first child must be the same container the ad jobs use, or their ads
        // would not be on screen.
        assertSame(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), container);
        assertSame(activity, AppActivity.mContext);
        assertNotNull(activity.adConfig);
    }

    // Ad jobs

    @Test
    public void initGameSdkShowsTheSplashAndSkippingItOpensTheLogin() throws Exception {
        // Start type 0 shows the splash, so the test expects one view in the container, the SDK
        // start toast and the ready log.
        call("InitGameSdk:0");
        assertTrue(ShadowToast.showedToast("初始化vivoSDK"));
        assertEquals(1, container.getChildCount());
        assertTrue(printed("MnctTest=onAdReady"));

        // Skipping removes the splash, and with start type 0 the login dialog opens next.
        click(activity, "Skip");
        assertEquals(0, container.getChildCount());
        assertTrue(Launch.texts(showingDialog().getWindow().getDecorView()).contains("Login"));
    }

    @Test
    public void startTypeZeroOpensTheLoginWhenTheSplashOrTheAdSdkFails() throws Exception {
        // An empty splash position id makes the ad parameters report error 402, so the splash load
        // fails; the test expects the failed log and then a working login.
        activity.POS_ID_OPEN_SPLASH = "";
        call("InitGameSdk:0");
        assertTrue(printed("开屏=onAdFailed"));
        click(activity, "Login");
        assertTrue(evaluated("ShowGameStartButton()"));

        // A config made with no values given replaces the launch one. The SDK manager reports an
        // error when the config's media id is empty, and the test expects the SDK failure log and
        // still the login dialog.
        activity.adConfig = new d.d.g.p.b_2.a_2().a();
        call("InitGameSdk:0");
        assertTrue(printed("初始化vivosdk失败？"));
        assertTrue(Launch.texts(showingDialog().getWindow().getDecorView()).contains("Login"));
    }

    @Test
    public void splashTimingOutWithStartTypeOneEndsWithoutLogin() throws Exception {
        // Start type 1 shows the splash as type 0 does, but its end must not open the login.
        call("InitGameSdk:1");
        assertEquals(1, container.getChildCount());
        // Five seconds reach the splash's 5000 ms show time, so onAdTimeOver removes the view; no
        // dialog follows with start type 1.
        passSeconds(5);
        assertEquals(0, container.getChildCount());
        assertNull(showingDialog());
    }

    @Test
    public void initGameSdkpcPreloadsTheRewardVideoWithoutSplash() throws Exception {
        // The pc variant only preloads the reward video: the start toast and the ready log appear,
        // but no splash view is added.
        call("InitGameSdkpc");
        assertTrue(ShadowToast.showedToast("初始化vivoSDK"));
        assertEquals(0, container.getChildCount());
        assertTrue(printed("MnctTest=onAdReady"));
    }

    @Test
    public void playAdShowsTheRewardVideoAndTellsTheGameOnceRewarded() throws Exception {
        // Before any preload no reward video is ready, so the test expects the load-failure toast
        // instead of a dialog.
        call("PlayAd");
        assertTrue(ShadowToast.showedToast("广告加载失败，稍后再试"));
        call("InitGameSdkpc");
        // The preload leaves nothing on screen, and the ad waits for PlayAd.
        assertNull(showingDialog());
        call("PlayAd");
        // PlayAd shows the video dialog, but PlayAdEnd must wait until the 5000 ms of play have
        // passed, when the reward is verified.
        assertNotNull(showingDialog());
        assertFalse(evaluated("PlayAdEnd()"));
        passSeconds(5);
        assertTrue(evaluated("PlayAdEnd()"));
    }

    @Test
    public void rewardReadyWithAPositivePriceBidsThenShows() throws Exception {
        // A one-element slot that the overridden win notice writes into, so the test can read the
        // price afterwards; -1 means no notice came.
        int[] win = {-1};
        // A reward video whose price is 5 and whose win notice is recorded. It reuses the
        // activity's own listener, so its callbacks reach AppActivity. Its parameters have no app
        // id, which matters only to a load, and this test never loads.
        com.vivo.mobilead.unified.reward.a_2 priced = new com.vivo.mobilead.unified.reward.a_2(
                activity, new com.vivo.mobilead.unified.d.a_2.a_3("pos").l(),
                ReflectionHelpers.getField(activity, "rewardVideoAdListener")) {
            @Override
            public int a() {
                return 5;
            }

            @Override
            public void d(int price) {
                win[0] = price;
            }
        };
        // The media listener has to be set before showing, because showing calls its onVideoStart
        // and would throw on null.
        priced.e(ReflectionHelpers.getField(activity, "mediaListener"));
        // Puts the priced video in place of the activity's own and marks the load as one to be
        // shown at once, so readiness leads straight to showing.
        ReflectionHelpers.setField(activity, "vivoRewardVideoAd", priced);
        ReflectionHelpers.setField(activity, "isLoadAndShow", true);
        com.vivo.mobilead.unified.reward.b_2 listener = ReflectionHelpers.getField(activity, "rewardVideoAdListener");
        // Calls the ready callback directly, as a finished load would; the test expects a win
        // notice with price 1 and then the showing video dialog.
        listener.c();
        assertEquals(1, win[0]);
        assertNotNull(showingDialog());
    }

    @Test
    public void playInsertImgAdAddsTheExpressAdCentredAndCloseRemovesIt() throws Exception {
        // A non-empty id loads the express ad, which the test expects in the container with
        // centred gravity; its Close word removes it again.
        call("PlayInsertImgAd:insert");
        assertEquals(1, container.getChildCount());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) container.getChildAt(0).getLayoutParams()).gravity);
        click(activity, "Close");
        assertEquals(0, container.getChildCount());

        // An empty id gives a load error, so nothing is added.
        call("PlayInsertImgAd:");
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void playInsertVideoAdShowsTheVideoAndAnEmptyIdFails() throws Exception {
        // An empty video id gives a load error: no dialog appears, only the failure log.
        call("PlayInsertVideoAd:");
        assertNull(showingDialog());
        assertTrue(printed("MnctTest=onAdFailed"));

        call("PlayInsertVideoAd:video");
        assertNotNull(showingDialog());
    }

    // Account jobs

    @Test
    public void initVivoLoginLogsInAndTellsTheGame() throws Exception {
        // Logging in reports a signed-in account, after which the test expects ShowGameStartButton
        // and not OpenLoginButton.
        call("InitVivoLogin");
        click(activity, "Login");
        assertTrue(evaluated("ShowGameStartButton()"));
        assertFalse(evaluated("OpenLoginButton()"));
    }

    @Test
    public void vivoLoginAfterACancelledLoginOpensItAgain() throws Exception {
        call("InitVivoLogin");
        // Cancelling sends OpenLoginButton and closes the dialog; VivoLogin then opens the login
        // again.
        click(activity, "Cancel");
        assertTrue(evaluated("OpenLoginButton()"));
        assertNull(showingDialog());

        call("VivoLogin");
        click(activity, "Login");
        assertTrue(evaluated("ShowGameStartButton()"));
    }

    @Test
    public void gameExitOverFinishesOnlyWhenExitIsChosen() throws Exception {
        // Cancel in the exit dialog keeps the activity running; only Exit finishes it.
        call("GameExitOver");
        click(activity, "Cancel");
        assertFalse(activity.isFinishing());

        call("GameExitOver");
        click(activity, "Exit");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyAsksBeforeExiting() throws Exception {
        // The key press is consumed rather than closing the activity at once; idling then runs
        // what it posted, after which the exit dialog shows.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(showingDialog());
        assertFalse(activity.isFinishing());
    }
}
