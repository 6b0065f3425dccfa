/*
 * Returns the attribute type at index i by delegating to TypedArray.getType.
 */
package app.syleren;

import android.content.res.TypedArray;

public abstract class TypedArrayHelper {
    public static int getAttributeType(TypedArray typedArray, int i) {
        return typedArray.getType(i);
    }
}
