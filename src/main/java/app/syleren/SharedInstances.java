/*
 * One DefaultHelper, created when the class loads, shared through a static field.
 */
package app.syleren;

public abstract class SharedInstances {
    public static final DefaultHelper defaultInstance = new DefaultHelper();
}
