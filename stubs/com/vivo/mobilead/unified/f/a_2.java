/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): the native express ad. */
package com.vivo.mobilead.unified.f;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private final Activity activity;
    private final com.vivo.mobilead.unified.d.a_2 params;
    private final b_2 listener;

    public a_2(Activity activity, com.vivo.mobilead.unified.d.a_2 params, b_2 listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void a() {
        // Decides from the parameters alone; the real SDK requests an ad over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            com.vivo.mobilead.unified.d.b_2 error = params.error();
            if (error != null) {
                listener.a(error);
            } else {
                listener.b(new c_2(activity, params.width, listener));
            }
        });
    }
}
