/*
 * Concrete ClassBoundBase that only passes the given Class to its superclass.
 */
package app.syleren;

public final class ClassBoundDelegate extends ClassBoundBase {
    public ClassBoundDelegate(Class cls) {
        super(cls);
    }
}
