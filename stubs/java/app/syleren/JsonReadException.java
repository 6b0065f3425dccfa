/*
 * Stand-in: Lottie internal role (the moshi reader's IOException) of the merged value parsers that
 * nothing in the app builds or calls; here so those classes compile.
 */
package app.syleren;

import java.io.IOException;

public class JsonReadException extends IOException {
    public JsonReadException(String message) {
        super(message);
    }
}
