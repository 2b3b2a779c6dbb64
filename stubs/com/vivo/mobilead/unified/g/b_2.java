/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): the splash ad listener. */
package com.vivo.mobilead.unified.g;

import android.view.View;

public interface b_2 {
    void a(com.vivo.mobilead.unified.d.b_2 error);

    void b();

    void c(View materialView);

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();
}
