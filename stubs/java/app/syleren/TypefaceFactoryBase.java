/*
 * Stand-in: androidx.core internal role (TypefaceCompatApi26Impl: the platform's hidden FontFamily class
 * and Typeface factory method, found by reflection) of TypefaceCreator that nothing in the app builds or
 * calls; here so that TypefaceCreator compiles. Where the platform lacks them the fields stay null.
 */
package app.syleren;

import android.graphics.Typeface;
import java.lang.reflect.Method;

public abstract class TypefaceFactoryBase {
    public final Class familyClass;
    public final Method createMethod;

    public TypefaceFactoryBase() {
        Class family = null;
        Method create = null;
        try {
            family = Class.forName("android.graphics.FontFamily");
            create = obtainCreateMethod(family);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            family = null;
            create = null;
        }
        this.familyClass = family;
        this.createMethod = create;
    }

    public abstract Typeface createFromFamilies(Object family);

    public abstract Method obtainCreateMethod(Class familyClass) throws NoSuchMethodException;
}
