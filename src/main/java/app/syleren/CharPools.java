/*
 * One CharPool is created at class load, and every caller of CHARS shares it.
 */
package app.syleren;

/** The pool of char buffers that all JSON codecs share. */
public final class CharPools {
    public static final CharPool CHARS = new CharPool();

    private CharPools() {
    }
}
