/*
 * Reads an InputStream to its end, either as UTF-8 text or as raw bytes, growing an in-memory
 * buffer chunk by chunk until read reports the end of the stream.
 */
package app.syleren;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import guard.StringLookup;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

public abstract class StreamUtils implements HttpClient {
    public static String readStreamToString(InputStream stream) throws IOException {
        // This 65536-char buffer is reused for each chunk, while the text grows in the
        // StringBuilder.
        char[] buffer = new char[65536];
        StringBuilder stringBuilder = new StringBuilder();
        Reader reader = new InputStreamReader(stream, Charsets.UTF_8);
        int read;
        do {
            try {
                read = reader.read(buffer, 0, 65536);
                if (read > 0) {
                    stringBuilder.append(buffer, 0, read);
                }
            } catch (Throwable th) {
                // closeFinally gets the reader and the throwable before it propagates. On success it gets
                // null instead.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(reader, th);
                }
            }
        } while (read >= 0);
        // Reached once the end of the stream is seen, so the reader is closed before the text is
        // built.
        CloseableKt.closeFinally(reader, null);
        String result = stringBuilder.toString();
        Checks.checkNotNullExpressionValue(result, StringLookup.get(2550));
        return result;
    }

    /** Every byte left in stream, read until it ends (Guava's ByteStreams.toByteArray). */
    public static byte[] readAllBytes(InputStream stream) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        // A read of 0 does not end the loop here either, because only -1 stops it.
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
