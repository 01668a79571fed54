package c.f.b.a.a.m;

/**
 * Stand-in for the Mobile Ads SDK's UnifiedNativeAd: a loaded native ad.
 */
public abstract class j {
}
