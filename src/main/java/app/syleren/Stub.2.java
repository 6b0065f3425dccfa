package app.syleren;

/**
 * Empty class with no members.
 */
final public class Stub {
}
