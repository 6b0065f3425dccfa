/*
 * Handler callback with two modes chosen by kind. Kind 0 treats each message as a reply to a
 * MessengerClient request: it finds and removes the pending request by the id in arg1. It then
 * completes that request's task with null for an acknowledged one-way request, or with the reply's
 * data bundle otherwise, and fails it when the reply is marked unsupported. Any other kind handles
 * only messages whose what is 0, cancelling the BarRecord in obj with code 2 if the BarManager
 * still holds it as current or next.
 */
package app.syleren;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import guard.StringLookup;

public final class MessengerHandler implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessengerHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void dispatchReply(Message message) {
        String prefix = StringLookup.get(306);
        int requestId = message.arg1;
        Log.isLoggable("MessengerIpcClient", 3);
        MessengerClient client = (MessengerClient) this.target;
        PendingRequest request;
        // Lookup and removal happen under the client's lock, so a second reply with the same id
        // finds nothing. A reply for an unknown id is logged and dropped.
        synchronized (client) {
            request = (PendingRequest) client.pendingRequests.get(requestId);
            if (request == null) {
                Log.w("MessengerIpcClient", new StringBuilder(prefix).append(requestId).toString());
                return;
            }
            client.pendingRequests.remove(requestId);
            client.maybeUnbind();
        }
        Bundle data = message.getData();
        if (data.getBoolean("unsupported", false)) {
            request.fail(new InvalidArgumentException("Not supported by GmsCore", null));
            return;
        }
        RequestRecord record = (RequestRecord) request;
        // Record kind 0 is one-way and expects the ack flag, and a reply without it fails the
        // request. Other kinds complete with the data bundle, or with Bundle.EMPTY when it is
        // absent.
        switch (record.kind) {
            case 0: {
                if (data.getBoolean("ack", false)) {
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        record.toString();
                    }
                    record.taskSource.setResult(null);
                    return;
                }
                record.fail(new InvalidArgumentException("Invalid response to one way request", null));
                return;
            }
            default: {
                Bundle bundle = data.getBundle("data");
                if (bundle == null) {
                    bundle = Bundle.EMPTY;
                }
                if (Log.isLoggable("MessengerIpcClient", 3)) {
                    record.toString();
                    String.valueOf(bundle);
                }
                record.taskSource.setResult(bundle);
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0: {
                dispatchReply(message);
                return true;
            }
            default: {
                // Returning false for any other what value lets the Handler process the message
                // with its own handleMessage.
                boolean handled = false;
                if (message.what == 0) {
                    BarManager manager = (BarManager) this.target;
                    BarRecord record = (BarRecord) message.obj;
                    synchronized (manager.lock) {
                        // The check runs under the manager's lock, so a record that is no longer
                        // current or next is not cancelled.
                        if (manager.current == record || manager.next == record) {
                            manager.cancel(record, 2);
                        }
                    }
                    handled = true;
                }
                return handled;
            }
        }
    }
}
