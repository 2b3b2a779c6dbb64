/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt): the reward video. Its ads are not bid on and carry
 * the floor price asked for; shown, it is a placeholder screen with a close word, and the reward follows once
 * the video has played.
 */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private static final long VIDEO_MILLIS = 5000;

    private final com.vivo.mobilead.unified.d.a_2 params;
    private final b_2 listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private com.vivo.mobilead.unified.d.f.a_2 mediaListener;

    public a_2(Context context, com.vivo.mobilead.unified.d.a_2 params, b_2 listener) {
        this.params = params;
        this.listener = listener;
    }

    public void b() {
        handler.post(() -> {
            com.vivo.mobilead.unified.d.b_2 error = params.error();
            if (error != null) {
                listener.a(error);
            } else {
                listener.c();
            }
        });
    }

    public int a() {
        return params.floorPrice;
    }

    /** Win notice: there is no ad server to tell. */
    public void d(int price) {
        System.out.println("reward video win notice: " + price);
    }

    /** Loss notice: there is no ad server to tell. */
    public void c(int price, int reason) {
        System.out.println("reward video loss notice: " + price + ", reason " + reason);
    }

    public void e(com.vivo.mobilead.unified.d.f.a_2 mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void f(Activity activity) {
        Runnable played = () -> {
            mediaListener.k();
            listener.onRewardVerify();
        };
        new AlertDialog.Builder(activity).setMessage("Reward video").setCancelable(false)
                .setPositiveButton("Close", (dialog, which) -> {
                    handler.removeCallbacks(played);
                    listener.onAdClose();
                })
                .show();
        listener.onAdShow();
        mediaListener.onVideoStart();
        handler.postDelayed(played, VIDEO_MILLIS);
    }
}
