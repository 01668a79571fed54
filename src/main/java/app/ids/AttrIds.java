/*
 * Holds two constant int arrays: attrIdsMain with five values and attrIdsExtra with one.
 */
package app.ids;

public final class AttrIds {

    public static final int[] attrIdsMain = new int[]{
            2130968619, 
            2130968678, 
            2130968679, 
            2130969353, 
            2130969354};
    public static final int[] attrIdsExtra = new int[]{
            2130969338};
}
