/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): the SDK manager that starts it with the ad config. */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() {
        return INSTANCE;
    }

    public void b(Application application, d.d.g.p.b_2 config, a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(config.mediaId)) {
                callback.b(new com.vivo.mobilead.unified.d.b_2(401, "empty media id"));
            } else {
                callback.a();
            }
        });
    }
}
