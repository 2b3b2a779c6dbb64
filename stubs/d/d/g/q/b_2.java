/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt): the self-render native ad. The stand-in has no
 * self-render material, so a load that succeeds hands on an empty list.
 */
package d.d.g.q;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class b_2 {
    private final a_2 params;
    private final d.d.a.k.a_2 listener;

    public b_2(Context context, a_2 params, d.d.a.k.a_2 listener) {
        this.params = params;
        this.listener = listener;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only the preset error decides the outcome; the real SDK requests ads remotely.
            com.vivo.mobilead.unified.d.b_2 error = params.params.error();
            if (error != null) {
                listener.c(new d.d.a.j.a_2(error.code, error.msg));
            } else {
                listener.onADLoaded(new ArrayList<>());
            }
        });
    }
}
