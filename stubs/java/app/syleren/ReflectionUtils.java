// Stand-in: appcompat's auto-size helper's reflective call (invokeAndReturnWithDefault) in the text
// layout role of StaticLayoutConfigurer, which nothing in the app builds or calls; here so that class
// compiles.
package app.syleren;

import java.lang.reflect.Method;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /**
     * Calls the no-argument method of that name (declared on the object's class or a superclass, of
     * any access) on the object; the default when there is none or the call fails.
     */
    @SuppressWarnings("unchecked")
    public static <T> T invokeOrDefault(Object object, String methodName, T defaultValue) {
        // Walks up from the object's class with no cache or log; appcompat looks on TextView only
        // and caches the method.
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(methodName);
                method.setAccessible(true);
                return (T) method.invoke(object);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
