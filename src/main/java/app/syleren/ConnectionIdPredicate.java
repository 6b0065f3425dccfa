/*
 * A one-argument function that returns a boxed Boolean, true for a Connection whose id equals the
 * stored one. With connectionId 5, a connection with id 5 gives true and any other id gives false.
 * The argument must be a Connection, or the cast fails.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import kotlin.jvm.functions.Function1;

/**
 * Matches the stored connection with one id (JsonConfigCompanion.removeConnection removes the
 * matches).
 */
public final class ConnectionIdPredicate implements Function1 {
    public final long connectionId;

    public ConnectionIdPredicate(long connectionId) {
        this.connectionId = connectionId;
    }

    @Override
    public final Object invoke(Object connection) {
        Checks.checkNotNullParameter(connection, "it");
        return Boolean.valueOf(((Connection) connection).id == this.connectionId);
    }
}
