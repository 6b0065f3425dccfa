/*
 * Holds one mutable int field, zero until assigned.
 */
package app.syleren;

public final class IntHolder3 {
    public int value;
}
