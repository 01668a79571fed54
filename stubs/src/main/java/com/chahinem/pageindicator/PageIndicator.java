package com.chahinem.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for chahine's PageIndicator: a row of one dot per page, the current page's dot darker.
 */
public class PageIndicator extends View {

    /** The listener attached to the pager, kept so it can be removed again. */
    public ViewPager.OnPageChangeListener r;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int count;

    private int current;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    /**
     * Moves the indicator to the given page.
     */
    public void a(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(radius * (2 + 4 * i), getHeight() / 2f, radius, paint);
        }
    }
}
