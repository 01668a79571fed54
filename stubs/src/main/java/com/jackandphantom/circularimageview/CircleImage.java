package com.jackandphantom.circularimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for circularimageview's CircleImage: a plain ImageView (the circle is drawing only).
 */
public class CircleImage extends ImageView {

    public CircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
