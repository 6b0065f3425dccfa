// Stand-in: library internal role (the unchecked failure of reading a source, with a code) of ResponseReader that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

public final class EncodingException extends RuntimeException {
    public final int code;

    public EncodingException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
