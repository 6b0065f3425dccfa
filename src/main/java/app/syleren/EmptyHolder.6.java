package app.syleren;

/**
 * Class with no members; any instance carries no state.
 */
public final class EmptyHolder {
}
