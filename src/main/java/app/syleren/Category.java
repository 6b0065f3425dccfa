/*
 * Plain constants with no fields; values() returns them in the declared order.
 */
package app.syleren;

/**
 * The action a CAS server forces before the user may go on (ForceActionDto on the wire): enter
 * the credentials again, a new registration code, change the initial password, answer the soft
 * facts, or take another path.
 */
public enum Category {
    CREDENTIALS, REGCODE, CHGPWD, SOFTFACTS, OTHERPATH
}
