/*
 * Holds no state; its only member is the public no-argument constructor.
 */
package app.syleren;

/**
 * Makes the TypeKeys behind ClassRefs. ClassRefs takes a subclass named in its string table when
 * one is on the class path and this plain one otherwise; the plain one adds nothing.
 */
public class InterfaceNames {
    public InterfaceNames() {
    }
}
