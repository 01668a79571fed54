package com.jackandphantom.circularimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for circularimageview's RoundedImage: a plain ImageView (the rounding is drawing only).
 */
public class RoundedImage extends ImageView {

    public RoundedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
