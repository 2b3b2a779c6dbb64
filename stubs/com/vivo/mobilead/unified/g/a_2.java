/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt): the splash ad. Its placeholder is one solid colour
 * with a skip word; a click on it skips, else its time runs out.
 */
package com.vivo.mobilead.unified.g;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class a_2 {
    private static final long SHOW_MILLIS = 5000;

    private final Activity activity;
    private final b_2 listener;
    private final com.vivo.mobilead.unified.d.a_2 params;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public a_2(Activity activity, b_2 listener, com.vivo.mobilead.unified.d.a_2 params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void a() {
        handler.post(() -> {
            com.vivo.mobilead.unified.d.b_2 error = params.error();
            if (error != null) {
                listener.a(error);
                return;
            }
            TextView view = new TextView(activity);
            view.setText("Skip");
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(0xFF1565C0);
            view.setGravity(Gravity.TOP | Gravity.END);
            view.setPadding(40, 40, 40, 40);
            Runnable timeOver = listener::onAdTimeOver;
            view.setOnClickListener(v -> {
                handler.removeCallbacks(timeOver);
                listener.onAdSkip();
            });
            listener.c(view);
            listener.onAdShow();
            handler.postDelayed(timeOver, SHOW_MILLIS);
        });
    }

    /** Win notice: there is no ad server to tell. */
    public void c(int price) {
        System.out.println("splash win notice: " + price);
    }
}
