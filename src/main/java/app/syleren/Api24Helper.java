/*
 * Looks up the hidden platform method once, when the class loads, and keeps the result in a static
 * field that callers can test before choosing this helper.
 */
package app.syleren;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * The typeface helper for API 24 and 25. It is used only when the platform's hidden
 * FontFamily.addFontWeightStyle could be found, which privateMethod holds (null if not).
 */
public class Api24Helper extends CompatHelper {
    public static final Method privateMethod;

    static {
        Method method;
        try {
            Class family = Class.forName("android.graphics.FontFamily");
            // Matched on the exact parameter list: a ByteBuffer, an int, a List, an int and a
            // boolean. Any other signature leaves the field null.
            method = family.getMethod("addFontWeightStyle", ByteBuffer.class, Integer.TYPE, List.class, Integer.TYPE, Boolean.TYPE);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            method = null;
        }
        privateMethod = method;
    }

    public Api24Helper(int mode) {
        super(mode);
    }
}
