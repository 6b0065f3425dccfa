/*
 * Static array of four interpolator names, the first read from the string table.
 */
package app.syleren;

import app.syleren.StringTable;

public abstract class InterpolatorNames {
    public static final String[] names = {StringTable.lookup(2629), "accelerate", "decelerate", "linear"};
}
