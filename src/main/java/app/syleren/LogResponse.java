/*
 * Reads a JSON object from a reader into a LogResponse holding a single wait time, and gives that
 * value equality, hashing and a text form. parse reads the keys in order and stops at the first
 * one that matches. The reader is closed whether parsing succeeds or throws.
 */
package app.syleren;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

import app.syleren.StringTable;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String key = jsonReader.nextName();
                // Values under other keys are skipped whole, including nested objects. Keys after
                // the match are never read, so if the key repeats, the first one wins.
                if (key.equals(StringTable.get(616))) {
                    long waitMillis;
                    // Accepts the number quoted or bare, so "5000" and 5000 both give 5000. A
                    // non-numeric string throws NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        String str = jsonReader.nextString();
                        waitMillis = Long.parseLong(str);
                    } else {
                        waitMillis = jsonReader.nextLong();
                    }
                    return new LogResponse(waitMillis);
                }
                jsonReader.skipValue();
            }
            // Reached when the object ends without the key, which includes an empty object {}.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the BufferedReader that was passed in.
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogResponse) {
            LogResponse other = (LogResponse) obj;
            return this.nextRequestWaitMillis == other.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low ones, then XORs the result with 1000003, so equal
        // wait values always hash alike.
        return (int) (this.nextRequestWaitMillis ^ (this.nextRequestWaitMillis >>> 32)) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + '}';
    }
}
