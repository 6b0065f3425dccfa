/*
 * Abstract base of the JSON tree; it holds no state.
 */
package app.syleren;

/**
 * A JSON value as a tree (object, array, primitive or null), as JsonDecoder.decodeElement reads it.
 * Its toString is its JSON text: an object's entries print as "key":value.
 */
public abstract class JsonElement {
    /**
     * toString is abstract so every subclass must supply its own JSON text.
     */
    @Override
    public abstract String toString();
}
