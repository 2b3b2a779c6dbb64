/* Stand-in for the Cocos engine's activity: no engine runs here, the game's view is an empty FrameLayout. */
package com.cocos.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public class CocosActivity extends Activity {
    protected int contentViewId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentViewId = View.generateViewId();
        FrameLayout content = new FrameLayout(this);
        content.setId(contentViewId);
        setContentView(content);
    }
}
