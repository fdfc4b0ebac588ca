// Stand-in for FlycoTabLayout's MsgView (the library can't be had here): only what this app calls.
// The badge of one tab; its background colour is drawn as a round shape.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class MsgView extends TextView {

    public MsgView(Context context) {
        super(context);
    }

    @Override
    public void setBackgroundColor(int color) {
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(color);
        setBackground(round);
    }
}
