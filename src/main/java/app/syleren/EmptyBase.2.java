package app.syleren;

/**
 * Has no members.
 */
public abstract class EmptyBase {
}
