/*
 * Six constants naming ad lifecycle events, from loading to closing.
 */
package app.ads.event;

public enum AdEvent {
    ON_AD_LOADED,
    ON_AD_FAILED_TO_LOAD,
    ON_AD_OPENED,
    ON_AD_CLICKED,
    ON_AD_LEFT_APP,
    ON_AD_CLOSED
}
