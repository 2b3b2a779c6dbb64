/*
 * Stand-in for the Cocos engine's SDK service registry. The project registers no SDK service with it, so the
 * lifecycle calls have nothing to hand on.
 */
package com.cocos.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class SDKWrapper {
    private static final SDKWrapper INSTANCE = new SDKWrapper();

    public static SDKWrapper shared() {
        return INSTANCE;
    }

    public void init(Context context) {}
    public void onConfigurationChanged(Configuration newConfig) {}
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
    public void onBackPressed() {}
    public void onRestart() {}
    public void onStart() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onLowMemory() {}
    public void onPause() {}
    public void onResume() {}
    public void onNewIntent(Intent intent) {}
    public void onRestoreInstanceState(Bundle savedInstanceState) {}
    public void onSaveInstanceState(Bundle outState) {}
}
