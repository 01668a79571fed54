package app.component.wiring;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Mobile Ads SDK's native ad image: an image asset of an ad.
 */
public class w2 {
    public final Drawable b;

    public w2(Drawable drawable) {
        this.b = drawable;
    }
}
