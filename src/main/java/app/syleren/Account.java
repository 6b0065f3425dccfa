/*
 * Mutable record whose fields, except cryptoData, can be reassigned after construction. The two
 * constructors differ only in that the shorter one supplies id 0 and TanRequirement.NONE.
 */
package app.syleren;

/**
 * A push-TAN connection as the app keeps it (one row of syleren_connections): the push id the
 * gateway knows it by, the TAN medium (the device's name at the bank), the gateway it talks to,
 * the app's keys, its state at the gateway and whether the bank asks to move it to CAS.
 * id is 0 until the database has stored it. The order service changes the state, the keys'
 * version, the TAN medium and the migration flag in place and saves the account again.
 */
public final class Account {
    public long id;
    public String syleRenId;
    public String tanMedium;
    public GatewayConnectionModel gatewayConnection;
    /**
     * Final only fixes the reference; this class doesn't stop the object it points to from
     * changing.
     */
    public final CryptoMaterial cryptoData;
    public ConnectionState connectionState;
    public TanRequirement casMigrationFlag;

    /** A new account (not stored yet) that no migration is asked for. */
    public Account(String syleRenId, String tanMedium, GatewayConnectionModel gatewayConnection, CryptoMaterial cryptoData, ConnectionState connectionState) {
        this(0L, syleRenId, tanMedium, gatewayConnection, cryptoData, connectionState, TanRequirement.NONE);
    }

    public Account(long id, String syleRenId, String tanMedium, GatewayConnectionModel gatewayConnection, CryptoMaterial cryptoData, ConnectionState connectionState, TanRequirement casMigrationFlag) {
        // syleRenId, gatewayConnection, cryptoData and casMigrationFlag must not be null;
        // tanMedium and connectionState are stored even when they are null.
        Checks.checkNotNullParameter(syleRenId, "syleRenId");
        Checks.checkNotNullParameter(gatewayConnection, "gatewayConnection");
        Checks.checkNotNullParameter(cryptoData, "cryptoData");
        Checks.checkNotNullParameter(casMigrationFlag, "casMigrationFlag");
        this.id = id;
        this.syleRenId = syleRenId;
        this.tanMedium = tanMedium;
        this.gatewayConnection = gatewayConnection;
        this.cryptoData = cryptoData;
        this.connectionState = connectionState;
        this.casMigrationFlag = casMigrationFlag;
    }
}
