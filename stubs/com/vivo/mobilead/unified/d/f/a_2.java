/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): the video playback listener. */
package com.vivo.mobilead.unified.d.f;

import com.vivo.mobilead.unified.d.b_2;

public interface a_2 {
    void k();

    void b(b_2 error);

    void onVideoPause();

    void onVideoStart();

    void onVideoCached();

    void a();
}
