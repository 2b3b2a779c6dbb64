/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): the interstitial ad listener. */
package com.vivo.mobilead.unified.interstitial;

public interface b_2 {
    void onAdShow();

    void a(com.vivo.mobilead.unified.d.b_2 error);

    void onAdClose();

    void c();

    void b();
}
