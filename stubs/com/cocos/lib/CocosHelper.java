/* Stand-in for the Cocos engine's helper: there is no separate game thread here, so the main looper runs its work. */
package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

public class CocosHelper {
    public static void runOnGameThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
