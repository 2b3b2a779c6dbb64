/*
 * Stand-in for the vivo account SDK (a sign-in service, not rebuilt): plain login and exit dialogs. A login
 * answers with an open id and token made for that sign-in.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.UUID;

public class VivoUnionSDK {
    private static VivoAccountCallback accountCallback;

    /** The real SDK collects device data only after this; the stand-in collects none. */
    public static void onPrivacyAgreed(Context context) {}

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("vivo account").setCancelable(false)
                .setPositiveButton("Login", (dialog, which) -> {
                    if (accountCallback != null) {
                        String openid = UUID.randomUUID().toString();
                        accountCallback.onVivoAccountLogin(openid, UUID.randomUUID().toString(),
                                "{\"openid\":\"" + openid + "\"}");
                    }
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    if (accountCallback != null) {
                        accountCallback.onVivoAccountLoginCancel();
                    }
                })
                .show();
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setTitle("Exit the game?").setCancelable(false)
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
