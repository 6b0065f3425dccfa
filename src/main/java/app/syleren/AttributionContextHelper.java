/*
 * Static wrappers that create a Context carrying an attribution tag from a string, and read the
 * attribution tag of a Context.
 */
package app.syleren;

import android.content.Context;

public abstract class AttributionContextHelper {
    public static Context attributionContextOf(Context context, String s) {
        return context.createAttributionContext(s);
    }

    public static String attributionTagOf(Context context) {
        return context.getAttributionTag();
    }
}
