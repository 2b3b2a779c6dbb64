/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt): the interstitial ad, image or video. Shown, it is a
 * placeholder screen with a close word; a video plays a few seconds.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private static final long VIDEO_MILLIS = 5000;

    private final Activity activity;
    private final com.vivo.mobilead.unified.d.a_2 params;
    private final b_2 listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private com.vivo.mobilead.unified.d.f.a_2 mediaListener;

    public a_2(Activity activity, com.vivo.mobilead.unified.d.a_2 params, b_2 listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /** Loads an image ad. */
    public void a() {
        load();
    }

    /** Loads a video ad. */
    public void b() {
        load();
    }

    private void load() {
        handler.post(() -> {
            com.vivo.mobilead.unified.d.b_2 error = params.error();
            if (error != null) {
                listener.a(error);
            } else {
                listener.c();
            }
        });
    }

    /** Win notice: there is no ad server to tell. */
    public void c(int price) {
        System.out.println("interstitial win notice: " + price);
    }

    public void d(com.vivo.mobilead.unified.d.f.a_2 mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Shows the image ad. */
    public void e() {
        show(activity, "Image ad", null);
    }

    /** Shows the video ad. */
    public void f(Activity activity) {
        show(activity, "Video ad", mediaListener::k);
    }

    private void show(Activity activity, String kind, Runnable played) {
        new AlertDialog.Builder(activity).setMessage(kind).setCancelable(false)
                .setPositiveButton("Close", (dialog, which) -> {
                    handler.removeCallbacks(played);
                    listener.onAdClose();
                })
                .show();
        listener.onAdShow();
        if (played != null) {
            mediaListener.onVideoStart();
            handler.postDelayed(played, VIDEO_MILLIS);
        }
    }
}
