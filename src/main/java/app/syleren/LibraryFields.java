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
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            Field field;
            try {
                field = type.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                continue;
            }
            try {
                field.setAccessible(true);
                return field.get(object);
            } catch (IllegalAccessException | RuntimeException e) {
                throw new IllegalStateException("Cannot read " + type.getName() + "." + fieldName, e);
            }
        }
        throw new IllegalStateException("No field " + fieldName + " in " + object.getClass().getName());
    }
}
