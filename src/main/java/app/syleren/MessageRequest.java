/*
 * Bundles the four values of one messaging request as final fields; the constructor checks none of
 * them, so data may be null.
 */
package app.syleren;

import android.os.Bundle;

/**
 * One request to Play services' messaging service: its id (unique per MessageStore), what it asks
 * for (2: a message was handled), its data and whether an answer is expected (0: one-way).
 */
public final class MessageRequest {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final int expectsResponse;

    public MessageRequest(int requestId, int what, Bundle data, int expectsResponse) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
        this.expectsResponse = expectsResponse;
    }
}
