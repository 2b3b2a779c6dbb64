/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt): the native express ad's view, a placeholder of one
 * solid colour as wide as asked, with a close word.
 */
package com.vivo.mobilead.unified.f;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class c_2 extends FrameLayout {
    private final b_2 listener;

    c_2(Context context, int widthDp, b_2 listener) {
        super(context);
        this.listener = listener;
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp,
                getResources().getDisplayMetrics());
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFF2E7D32);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> listener.d(this));
        addView(ad, new LayoutParams(width, width * 9 / 16));
        TextView close = new TextView(context);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0xFF424242);
        close.setOnClickListener(v -> listener.e(this));
        addView(close, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.c(this);
    }

    /** Win notice: there is no ad server to tell. */
    public void a(int price) {
        System.out.println("native express win notice: " + price);
    }

    /** The placeholder plays no video, so the listener is never called. */
    public void setMediaListener(com.vivo.mobilead.unified.d.f.a_2 mediaListener) {}
}
