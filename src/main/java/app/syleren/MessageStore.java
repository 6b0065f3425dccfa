package app.syleren;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * The client of Play services' messaging service, one per process, that numbers its requests
 * (nextRequestId, taken under the store's lock). Play services is not on this device, so no request
 * can be delivered: each one fails at once with SERVICE_NOT_AVAILABLE, as a request does when the
 * service can't be bound, and the caller's listeners still run.
 */
public final class MessageStore {
    private static MessageStore instance;

    public final Context context;
    public int nextRequestId = 1;

    private MessageStore(Context context) {
        this.context = context;
    }

    public static synchronized MessageStore getInstance(Context context) {
        if (instance == null) {
            instance = new MessageStore(context.getApplicationContext());
        }
        return instance;
    }

    public final Task send(MessageRequest request) {
        Checks.checkNotNullParameter(request, "request");
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
