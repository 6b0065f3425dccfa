package app.syleren;

/**
 * Stand-in: the library kind-instance that ShapeConstants.TOKEN holds (Token(21)); nothing in the app
 * builds or calls it; here so that class compiles.
 */
public class Token {
    public final int kind;

    public Token(int kind) {
        this.kind = kind;
    }
}
