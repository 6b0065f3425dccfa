package app.syleren;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
/**
 * Most methods return Object, so every caller has to cast the result itself.
 */
public interface SyleRenConnectionDao {
    ArrayList getAllConnections();

    Object deleteConnection(long id);

    Object getConnectionById(long syleRenId);

    Object insertTan(ApprovalRequest action);

    Object deleteConnectionSuspending(long connId, Continuation continuation);

    Object deleteConnectionById(long id);

    Object hasConnection(long id);

    Object insertConnection(Account connection);

    Object getConnectionBySyleRenId(String fcmSenderId);

    Object getAllConnectionsWithTans();
}
