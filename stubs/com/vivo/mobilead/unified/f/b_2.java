/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): the native express ad listener. */
package com.vivo.mobilead.unified.f;

public interface b_2 {
    void a(com.vivo.mobilead.unified.d.b_2 error);

    void b(c_2 expressView);

    void c(c_2 expressView);

    void d(c_2 expressView);

    void e(c_2 expressView);
}
