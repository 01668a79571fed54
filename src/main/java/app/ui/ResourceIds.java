/*
 * Holds one constant int array, resourceIds, with a single value.
 */
package app.ui;

public final class ResourceIds {
    public static final int[] resourceIds = new int[]{
            2130969452};
}
