/*
 * A single shared instance with a private constructor, so identity comparison is enough. toString
 * gives the kind's display name.
 */
package app.syleren;

/**
 * The kind of an open polymorphic descriptor (BackCallback 15, "kotlinx.serialization.Polymorphic"):
 * a value of any subclass, written with its type name beside it. A singleton, compared by identity.
 */
public final class SingletonPair {
    public static final SingletonPair INSTANCE = new SingletonPair();

    private SingletonPair() {
    }

    @Override
    public String toString() {
        return "OPEN";
    }
}
