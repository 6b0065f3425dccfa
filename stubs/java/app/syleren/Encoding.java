package app.syleren;

/*
 * Stand-in: datatransport's Encoding (by name, e.g. "proto") role of TransportRuntime (the app's R8 copy of it) that nothing in the app builds or calls; here so that TransportRuntime compiles.
 */
public final class Encoding {
    public final String name;

    /**
     * A null name is taken here and fails only later in hashCode, unlike datatransport's Encoding,
     * which throws NullPointerException as soon as it is built with a null name.
     */
    public Encoding(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Encoding && name.equals(((Encoding) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
