/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): a load error. */
package com.vivo.mobilead.unified.d;

public class b_2 {
    public final int code;
    public final String msg;

    public b_2(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg=" + msg + "}";
    }
}
