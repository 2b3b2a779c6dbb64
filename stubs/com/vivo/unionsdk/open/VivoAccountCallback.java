/* Stand-in for the vivo account SDK (a sign-in service, not rebuilt): the login result callback. */
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openid, String authToken, String userInfo);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
