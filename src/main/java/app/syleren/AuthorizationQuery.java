/*
 * Returns one of four fixed SQL statements on the cas_device_authorizations table as this
 * SharedStatement's query text, picked by the integer given at construction.
 */
package app.syleren;

public final class AuthorizationQuery extends SharedStatement {

    public final int queryType;

    public AuthorizationQuery(SyleRenDatabase2 database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        // Kinds 0, 1 and 2 update one row matched by connection id and auth id, and kind 3 deletes
        // all rows of one connection. Values bind in the order of the ? marks, so kind 1 takes
        // five.
        switch (this.queryType) {
            case 0:
                return "UPDATE cas_device_authorizations SET authorization_state" +
                        " = ? WHERE cas_connection_id = ? AND auth_id = ?";
            case 1:
                return "UPDATE cas_device_authorizations SET business_case_result_category" +
                        " = ?, business_case_result_headline = ?, " +
                        "business_case_result_message = ? WHERE cas_connection_id =" +
                        " ? AND auth_id = ?";
            case 2:
                return "UPDATE cas_device_authorizations SET phishing_alert_handled" +
                        " = ? WHERE cas_connection_id = ? AND auth_id = ?";
            case 3:
                return "DELETE FROM cas_device_authorizations" +
                        " WHERE cas_connection_id = ?";
            // Any other kind yields a string from the shared lookup table instead of one of these
            // statements.
            default:
                return StringLookup.INSTANCE.get(1406);
        }
    }

}
