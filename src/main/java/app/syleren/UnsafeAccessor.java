package app.syleren;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Action that scans Unsafe's declared fields, makes each accessible, and returns the first field
 * value that is an Unsafe instance, or null if none is found.
 */
public final class UnsafeAccessor implements PrivilegedExceptionAction {

        @Override
        public final Object run() throws IllegalAccessException {
            Field[] fields;
            Unsafe unsafe = null;
            for (Field field : fields = Unsafe.class.getDeclaredFields()) {
                field.setAccessible(true);
                // Reads each field with a null receiver, which only succeeds for static fields.
                Object obj = field.get(null);
                if (!Unsafe.class.isInstance(obj)) {
                    continue;
                }
                unsafe = Unsafe.class.cast(obj);
                break;

            }

            return unsafe;
        }
}
