// Stand-in: library internal role (a code with its name) of SharedUtils that nothing in the app builds
// or calls; here so that class compiles.
package app.syleren;

public final class NamedCode {
    public final int code;
    public final String name;

    public NamedCode(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
