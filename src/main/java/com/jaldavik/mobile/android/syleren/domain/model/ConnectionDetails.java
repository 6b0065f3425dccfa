/*
 * Holds one connection's routing and identity values in final fields. It overrides neither equals
 * nor hashCode, so two instances are equal only when they are the same object.
 */
package com.jaldavik.mobile.android.syleren.domain.model;

import app.syleren.Checks;
import app.syleren.ConnectionType;
import app.syleren.UserIdType;

/**
 * The details of a connection being added, as scanned from its QR code or entered: the bank code that routes the
 * gateway requests, the user id, the session id of the activation (replaced as the activation goes on, so the
 * screens build a new copy rather than change it), how the connection is served and the kind of user id.
 */
public final class ConnectionDetails {
    public final String bankCode;
    public final String userId;
    public final String sessionId;
    public final ConnectionType method;
    public final UserIdType type;

    /**
     * bankCode, method and type are null-checked; userId and sessionId are not and may be null.
     */
    public ConnectionDetails(String bankCode, String userId, String sessionId, ConnectionType method, UserIdType type) {
        Checks.checkNotNullParameter(bankCode, "bankCode");
        Checks.checkNotNullParameter(method, "method");
        Checks.checkNotNullParameter(type, "type");
        this.bankCode = bankCode;
        this.userId = userId;
        this.sessionId = sessionId;
        this.method = method;
        this.type = type;
    }
}
