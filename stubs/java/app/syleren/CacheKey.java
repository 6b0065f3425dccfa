package app.syleren;

/*
 * Stand-in: ML Kit internal role (a telemetry logger's options: the library's name and whether its
 * events go out) of ValueFactory's logger kinds, which nothing in the app builds or calls; here so
 * that class compiles. ValueFactory's three logger kinds take it as their input.
 */
public final class CacheKey {
    public final String name;
    public final boolean enabled;

    public CacheKey(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
