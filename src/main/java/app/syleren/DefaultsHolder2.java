/*
 * Abstract holder whose only member is a shared EmptyHolder5 instance, created when the class
 * loads.
 */
package app.syleren;

public abstract class DefaultsHolder2 {
    public static final EmptyHolder5 Companion = new EmptyHolder5();
}
