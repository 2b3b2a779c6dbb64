/* Stand-in for the vivo account SDK (a sign-in service, not rebuilt): the exit dialog's callback. */
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
