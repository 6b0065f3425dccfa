/*
 * Looks up the class's no-argument constructor, invokes it and casts the result to ViewModel. Each
 * of the four reflective failures is wrapped in a RuntimeException that names the class and keeps
 * the original exception as its cause.
 */
package app.syleren;

import androidx.lifecycle.ViewModel;

/**
 * Creates a view model through its public no-argument constructor (what the lifecycle library's
 * new-instance factory does); a class that can't be built that way fails with RuntimeException.
 */
public final class ReflectiveFactory {
    /**
     * No instances: the class only offers its static method.
     */
    private ReflectiveFactory() {
    }

    public static ViewModel newInstance(Class cls) {
        try {
            // An exception thrown by the constructor itself arrives as InvocationTargetException
            // and is wrapped like the others.
            return (ViewModel) cls.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }
}
