package app.syleren;

/**
 * Empty abstract type that declares no members.
 */
public abstract class AbstractMarker {
}
