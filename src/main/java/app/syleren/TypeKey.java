/*
 * Wraps a Class and passes names, instance checks, equality, hashing and text straight through to
 * it.
 */
package app.syleren;

/**
 * A class as the container and the serializers use it for a key (what Kotlin calls a KClass).
 * Two keys of the same Java class are equal, so a key made at registration finds the definition
 * again from a key made at the lookup.
 */
public final class TypeKey {
    public final Class jClass;

    public TypeKey(Class jClass) {
        Checks.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    public final Class getJClass() {
        return this.jClass;
    }

    public final String getSimpleName() {
        // For an anonymous class, getSimpleName returns an empty string.
        return this.jClass.getSimpleName();
    }

    /** Null for local and anonymous classes, as for a KClass. */
    public final String getQualifiedName() {
        return this.jClass.getCanonicalName();
    }

    public final boolean isInstance(Object value) {
        return this.jClass.isInstance(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Class objects are compared by identity: classes with the same name from different class
        // loaders give keys that are not equal.
        return other instanceof TypeKey && ((TypeKey) other).jClass == this.jClass;
    }

    @Override
    public final int hashCode() {
        // Equal keys hold the same Class, so they always have the same hash, as equals requires.
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString();
    }
}
