/*
 * Stand-in: Play services cloud-messaging internal role (a Messenger IPC request by kind: 0 one-way, else
 * answered with a bundle) that nothing in the app builds or calls; here so that MessengerHandler compiles.
 */
package app.syleren;

public final class RequestRecord extends PendingRequest {
    public final int kind;

    public RequestRecord(int kind) {
        this.kind = kind;
    }
}
