/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): the SDK start callback. */
package com.vivo.mobilead.manager;

public interface a_2 {
    void a();

    void b(com.vivo.mobilead.unified.d.b_2 error);
}
