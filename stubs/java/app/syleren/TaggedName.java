package app.syleren;

/*
 * Stand-in: kotlinx.coroutines internal role (Symbol: a named marker; the first argument is R8's kind)
 * of CompatUtils that nothing in the app builds or calls; here so that that class compiles.
 */

public final class TaggedName {
    public final int kind;
    public final String name;

    public TaggedName(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + this.name + ">";
    }
}
