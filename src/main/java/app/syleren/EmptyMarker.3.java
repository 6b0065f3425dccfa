package app.syleren;

/**
 * Class with no members; only its type is used.
 */
public final class EmptyMarker {
}
