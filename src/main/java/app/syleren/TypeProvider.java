/*
 * Extends TypeContainer with one method, getTargetClass, which returns a Class.
 */
package app.syleren;

public interface TypeProvider extends TypeContainer {
    Class getTargetClass();
}
