/*
 * Abstract CoreAdapter subclass that declares no members of its own and only serves as a common
 * supertype.
 */
package app.syleren;

public abstract class AbstractBaseAdapter extends CoreAdapter {}
