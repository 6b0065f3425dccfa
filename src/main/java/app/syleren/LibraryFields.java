/*
 * Reaches members that the caller cannot access directly, using reflection to look them up by name
 * at runtime and turning every lookup or access failure into IllegalStateException. Instance field
 * reads, field writes and method calls walk from the object's own class up through its
 * superclasses and use the first class that declares the member, so a subclass member hides a
 * superclass member of the same name. Static lookups, constructors and class loading search only
 * the type given. Exceptions thrown by invoked code pass through thrownBy, so callers see the
 * original failure rather than the reflection wrapper.
 */
package app.syleren;

import java.lang.reflect.Field;

/**
 * Reads a member of a library object that the library keeps private or package-private (the toolbar's
 * menu view and callbacks, the swipe behaviour's direction, ...), by the member's name in the real
 * library: the app's code read these members directly under their shrunk names, which the served
 * libraries don't have.
 */
public final class LibraryFields {
    private LibraryFields() {
    }

    /**
     * The value of the field named fieldName that object's class or one of its superclasses declares.
     * Throws IllegalStateException when no such field exists, since that is a mismatch with the library
     * version, not a state the caller can handle.
     */
    public static Object get(Object object, String fieldName) {
        Checks.checkNotNullParameter(object, "object");
        Checks.checkNotNullParameter(fieldName, "fieldName");
        // Each level searches only its own declared fields, which is why the loop climbs the
        // hierarchy. The loop ends when getSuperclass returns null after Object.
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            Field field;
            try {
                field = type.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                // A field absent at this level is not an error; the search goes on to the
                // superclass.
                continue;
            }
            try {
                // setAccessible must come before get to read a private field. A RuntimeException
                // here, such as a refused access, is reported with the class that declared the
                // field.
                field.setAccessible(true);
                return field.get(object);
            } catch (IllegalAccessException | RuntimeException e) {
                throw new IllegalStateException("Cannot read " + type.getName() + "." + fieldName, e);
            }
        }
        // Reached only when no class up to Object declares the name.
        throw new IllegalStateException("No field " + fieldName + " in " + object.getClass().getName());
    }
    /**
     * Writes the field named fieldName that object's class or one of its superclasses declares, as
     * get reads it (the same mismatch rule).
     */
    public static void set(Object object, String fieldName, Object value) {
        Checks.checkNotNullParameter(object, "object");
        Checks.checkNotNullParameter(fieldName, "fieldName");
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            Field field;
            try {
                field = type.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                continue;
            }
            try {
                field.setAccessible(true);
                // A value of the wrong type makes set throw IllegalArgumentException, which is
                // reported here as IllegalStateException.
                field.set(object, value);
                return;
            } catch (IllegalAccessException | RuntimeException e) {
                throw new IllegalStateException("Cannot write " + type.getName() + "." + fieldName, e);
            }
        }
        throw new IllegalStateException("No field " + fieldName + " in " + object.getClass().getName());
    }

    /**
     * Calls the method named methodName with the given parameter types that object's class or one
     * of its superclasses declares, and returns its result.
     */
    public static Object call(Object object, String methodName, Class<?>[] parameterTypes, Object... args) {
        Checks.checkNotNullParameter(object, "object");
        Checks.checkNotNullParameter(methodName, "methodName");
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            java.lang.reflect.Method method;
            try {
                // The parameter types must match exactly as declared. A method with the same name
                // but other parameters is skipped, and the search continues upward.
                method = type.getDeclaredMethod(methodName, parameterTypes);
            } catch (NoSuchMethodException e) {
                continue;
            }
            try {
                method.setAccessible(true);
                return method.invoke(object, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // An exception from inside the called method takes this branch and is rethrown as
                // itself, not wrapped as a call failure.
                throw thrownBy(e);
            } catch (IllegalAccessException | RuntimeException e) {
                throw new IllegalStateException("Cannot call " + type.getName() + "." + methodName, e);
            }
        }
        throw new IllegalStateException("No method " + methodName + " in " + object.getClass().getName());
    }
    /**
     * Calls the static method named methodName with the given parameter types that type declares
     * (a library's private static lambda body, which a copied provider calls by its R8 short name).
     */
    public static Object callStatic(Class<?> type, String methodName, Class<?>[] parameterTypes, Object... args) {
        Checks.checkNotNullParameter(type, "type");
        Checks.checkNotNullParameter(methodName, "methodName");
        try {
            // Only type itself is searched, not its superclasses.
            java.lang.reflect.Method method = type.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            // The null receiver is what invoke takes for a static method. A non-static method of
            // that name throws NullPointerException, which is reported as IllegalStateException.
            return method.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw thrownBy(e);
        } catch (NoSuchMethodException | IllegalAccessException | RuntimeException e) {
            throw new IllegalStateException("Cannot call " + type.getName() + "." + methodName, e);
        }
    }
    /**
     * Builds an instance of type through its constructor with the given parameter types, which the
     * library keeps package-private or protected (a copied parcel creator builds the library's own
     * class with the same arguments its real creator passes).
     */
    public static <T> T construct(Class<T> type, Class<?>[] parameterTypes, Object... args) {
        Checks.checkNotNullParameter(type, "type");
        java.lang.reflect.Constructor<T> constructor;
        try {
            // Unlike the member lookups, a missing constructor fails at once; constructors are not
            // inherited, so there is no hierarchy to climb.
            constructor = type.getDeclaredConstructor(parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("No such constructor in " + type.getName(), e);
        }
        try {
            constructor.setAccessible(true);
            // An abstract type makes newInstance throw InstantiationException, which is reported
            // as IllegalStateException.
            return constructor.newInstance(args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw thrownBy(e);
        } catch (InstantiationException | IllegalAccessException | RuntimeException e) {
            throw new IllegalStateException("Cannot construct " + type.getName(), e);
        }
    }

    /**
     * The library class named className, which the library keeps package-private (so the app can't name
     * it in code). Throws IllegalStateException when it is absent: a mismatch with the library version.
     */
    public static Class<?> type(String className) {
        Checks.checkNotNullParameter(className, "className");
        try {
            // Class.forName loads through the caller's class loader and initializes the class,
            // running its static initializers on first load.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No class " + className, e);
        }
    }

    /**
     * The value of the static field named fieldName that type declares (a package-private class's
     * constant table or default instance), by the same mismatch rule as get.
     */
    public static Object getStatic(Class<?> type, String fieldName) {
        Checks.checkNotNullParameter(type, "type");
        Checks.checkNotNullParameter(fieldName, "fieldName");
        try {
            Field field = type.getDeclaredField(fieldName);
            field.setAccessible(true);
            // The null receiver reads the static value. A non-static field of that name throws
            // NullPointerException, reported like any other failure.
            return field.get(null);
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            throw new IllegalStateException("Cannot read " + type.getName() + "." + fieldName, e);
        }
    }

    /**
     * What the reflectively called code threw, to throw on as it was: an unchecked throwable as it is,
     * a checked one wrapped in IllegalStateException.
     */
    private static RuntimeException thrownBy(java.lang.reflect.InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        // Errors are thrown right here rather than returned, since the return type can carry only
        // a RuntimeException. A checked cause such as IOException comes back wrapped, so the
        // caller can throw it.
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new IllegalStateException(cause);
    }
}
