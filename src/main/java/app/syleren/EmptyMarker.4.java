package app.syleren;

/**
 * Declares no fields or methods; instances carry no state.
 */
public final class EmptyMarker {
}
