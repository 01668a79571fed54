/*
 * An empty public class with no fields or methods.
 */
package app.ads.holder;

public class AdHolder {
}
