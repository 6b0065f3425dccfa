/*
 * Creates TypeKey objects for classes, routing every request through one shared InterfaceNames
 * provider chosen when the class loads.
 */
package app.syleren;

import app.syleren.StringTable;

public abstract class ClassRefs {
    public static final InterfaceNames provider;

    static {
        // Tries to instantiate the class named by StringTable entry 2262. If that class is absent,
        // is not an InterfaceNames or cannot be instantiated, a plain InterfaceNames is used, so
        // provider is never null.
        InterfaceNames interfaceNames;
        try {
            interfaceNames = (InterfaceNames) Class.forName(StringTable.get(2262)).newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
            interfaceNames = null;
        }
        InterfaceNames interfaceNames2 = interfaceNames;
        provider = interfaceNames2 == null ? new InterfaceNames() : interfaceNames2;
    }

    public static TypeKey forClass(Class clazz) {
        // The getClass call does not affect the key; each call returns a new TypeKey for clazz
        // rather than a cached one.
        provider.getClass();
        return new TypeKey(clazz);
    }

    // The callers ask for the same key under these names too.
    public static TypeKey of(Class clazz) {
        return forClass(clazz);
    }

    public static TypeKey kotlinClass(Class clazz) {
        return forClass(clazz);
    }
}
