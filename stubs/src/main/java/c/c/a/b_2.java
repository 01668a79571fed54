package c.c.a;

import androidx.viewpager.widget.ViewPager;

import com.chahinem.pageindicator.PageIndicator;

/**
 * Stand-in for PageIndicator's PageChangeListener: moves the indicator to each selected page.
 */
public class b_2 implements ViewPager.OnPageChangeListener {
    private final PageIndicator indicator;

    public b_2(PageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        indicator.a(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
