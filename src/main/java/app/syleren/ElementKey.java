/*
 * A key for a family of elements below a base key. It keeps the family's topmost key and a cast
 * callback that tells whether an element belongs to the family.
 */
package app.syleren;

/**
 * A key that stands for a family of elements below a base key: an element held under the base key
 * (or under any key of the family) is found through this key when safeCast accepts it. topKey is
 * the family's topmost key, so a key built on another ElementKey reaches the same top.
 */
public class ElementKey implements ContextKey {
    public final ContextKey topKey;
    public final ActionCallback safeCast;

    public ElementKey(ContextKey baseKey, ActionCallback safeCast) {
        Checks.checkNotNullParameter(baseKey, "baseKey");
        Checks.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        // Flattens chains: a key built on an ElementKey whose top is A also has top A, however
        // deep the chain goes.
        this.topKey = baseKey instanceof ElementKey ? ((ElementKey) baseKey).topKey : baseKey;
    }
}
