/*
 * Launches the game as a phone would and plays scripted steps against it, printing after each step
 * what the player would see. start resolves the launcher activity from the manifest and takes it
 * through Robolectric's lifecycle. call, click and showingDialog are shared with AppActivityTest,
 * so both run jobs the same way. Each step is followed by idling the main looper, so work the step
 * posted has run before report reads the screen. toastsSeen carries over between reports, so each
 * toast is printed once and in order.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches AppActivity as the phone's launcher does, then plays the steps of -Dcalls, separated by ';',
 * as the game script and the player would: Name or Name:arg calls AppActivity's public static method, wait:N lets N
 * seconds pass, click:TEXT clicks the view with that text, back presses the back key. Not part of the default run:
 * mvn -q test -Dtest=Launch -Dcalls="CocosTest:hello"
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * How many of the application's shown toasts have been printed; that list keeps every toast
     * since the start, so only the indexes from here on are new.
     */
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        System.out.println("== start");
        Activity activity = start();
        report(activity);
        // An unset property gives one empty step, and doubled separators give empty steps in
        // between; for example, "a;;b" splits to "a", "" and "b". Empty steps are skipped below.
        for (String step : System.getProperty("calls", "").split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("== " + step);
            if (step.startsWith("wait:")) {
                // wait:N passes N whole seconds on the main looper and runs any timer that falls
                // due; a non-numeric N throws and ends the run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(step.substring(5))));
            } else if (step.startsWith("click:")) {
                click(activity, step.substring(6));
            } else if (step.equals("back")) {
                // Both halves of the press are sent, unlike the test, which sends only the down
                // event.
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                // Any other step is a job name, with an optional argument after the first colon.
                call(step);
            }
            report(activity);
        }
    }

    /** Launches the activity that the manifest's launcher intent names. */
    @SuppressWarnings("unchecked")
    static Activity start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This is null when the manifest names no launcher activity, and the next line then
        // throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() carries the activity through create, start and resume until it is visible, as a
        // real launch does.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Calls AppActivity's public static method as the game script does, then lets the main looper run. */
    static void call(String step) throws Exception {
        // A limit of 2 splits at the first colon only, so "PlayInsertImgAd:" gives the empty
        // argument "" and "Job:a:b" keeps "a:b" whole; a step with no colon gives one part and a
        // call with no argument.
        String[] nameArg = step.split(":", 2);
        if (nameArg.length == 1) {
            // getMethod finds only public methods, and a null receiver works because the jobs are
            // static. A misspelt name throws NoSuchMethodException, and an exception from the job
            // arrives wrapped in InvocationTargetException.
            AppActivity.class.getMethod(step).invoke(null);
        } else {
            AppActivity.class.getMethod(nameArg[0], String.class).invoke(null, nameArg[1]);
        }
        // Runs what the job posted to the main looper, such as an ad load's callback, but nothing
        // that is delayed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with this text in the showing dialog, else in the activity's window. */
    static void click(Activity activity, String text) {
        // A showing dialog takes the click even if the same text is also in the activity behind
        // it.
        Dialog dialog = showingDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        for (TextView view : textViews(root)) {
            // The whole text must match, and the first such view in depth-first order wins.
            if (view.getText().toString().equals(text)) {
                view.performClick();
                // Runs what the click posted, so its effects are in place when click returns.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the calling test or run.
        throw new AssertionError("no view shows " + text);
    }

    static Dialog showingDialog() {
        // The latest dialog is still returned after it is dismissed, so isShowing decides whether
        // it counts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The shown text views below root, in order. */
    static List<TextView> textViews(View root) {
        List<TextView> found = new ArrayList<>();
        // Buttons are TextViews too, so dialog buttons are found. isShown needs the view and all
        // its parents to be visible, and empty texts are left out.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().length() > 0) {
            found.add((TextView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(textViews(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    private void report(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<android.widget.Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            // The toast's text is read from its shadow's private field by reflection.
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text"));
        }
        Dialog dialog = showingDialog();
        if (dialog != null) {
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        // The activity's private container, the same one AppActivityTest counts.
        ViewGroup container = ReflectionHelpers.getField(activity, "mContainerView");
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            System.out.println("view: " + view.getClass().getSimpleName() + " " + texts(view));
        }
        System.out.println("finishing: " + activity.isFinishing());
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : textViews(root)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }
}
