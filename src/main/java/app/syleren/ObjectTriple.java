/*
 * Mutable holder of three untyped slots that stay null until assigned.
 */
package app.syleren;

public final class ObjectTriple {
    public Object first;
    public Object second;
    public Object third;
}
