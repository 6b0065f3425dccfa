// Stand-in: library internal role (the unchecked failure of reading content, with a code) of StreamSource that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

public final class ContentReadException extends RuntimeException {
    public final int code;

    public ContentReadException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
