/*
 * Holds a default ImplSupport, plus one created by reflection from a class name during class
 * initialization; any exception while loading leaves loadedImpl null.
 */
package app.syleren;

import app.syleren.StringTable;

public abstract class ReflectiveImplLoader {
    public static final ImplSupport defaultImpl = new ImplSupport();
    public static final ImplSupport loadedImpl;

    static {
        ImplSupport impl = null;
        try {
            impl = (ImplSupport) Class.forName(StringTable.get(930)).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        loadedImpl = impl;
    }
}
