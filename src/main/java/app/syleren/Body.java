/*
 * Immutable pair of a nullable Boolean and a Category, with equality, hashing and a text form
 * built from both fields.
 */
package app.syleren;

import protection.StringLookup;

public final class Body {
    public final Category forceAction;
    public final Boolean value;

    public Body(Boolean bool, Category category) {
        this.value = bool;
        this.forceAction = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Body)) {
            return false;
        }
        Body body = (Body) obj;
        // forceAction is compared with ==, so two Body objects are equal only when they hold the
        // same Category instance as well as equal values.
        return Checks.areEqual((Object) this.value, (Object) body.value) && this.forceAction == body.forceAction;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.value;
        int i = 0;
        // Computes 31 × hash(value) + hash(forceAction), using 0 for a null field; e.g. value TRUE
        // (hash 1231) with a null category gives 38161.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Category category = this.forceAction;
        if (category != null) {
            i = category.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringLookup.get(1361)).append(this.value).append(", forceAction=").append(this.forceAction).append(')').toString();
    }
}
