package app.syleren;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Most methods return Object, so every caller has to cast the result itself. The methods with a
 * Continuation are suspending; SyleRenConnectionDaoImpl implements them as suspend functions.
 */
public interface SyleRenConnectionDao {
    List getAllConnections();

    Object deleteConnection(long id, Continuation continuation);

    Object getConnectionById(long syleRenId, Continuation continuation);

    Object insertTan(ApprovalRequest action, Continuation continuation);

    Object deleteConnectionSuspending(long connId, Continuation continuation);

    Object deleteConnectionById(long id, Continuation continuation);

    Object hasConnection(long id, Continuation continuation);

    Object insertConnection(Account connection, Continuation continuation);

    Object getConnectionBySyleRenId(String fcmSenderId, Continuation continuation);

    Object getAllConnectionsWithTans(Continuation continuation);
}
