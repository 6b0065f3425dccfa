/*
 * Holds one bank's routing as an immutable value. The two-argument constructor fills the path with
 * an empty string. equals, hashCode and toString cover all three fields, so endpoints can serve as
 * map keys or set members. Every field is checked non-null at construction, so equals and hashCode
 * can call methods on the fields without null checks.
 */
package app.syleren;

/**
 * Where a bank's requests go: the bank code (BLZ), the host that serves it, and the base path of
 * the service on that host ("" when the calls name their own paths).
 */
public final class ServerEndpoint {
    public final String bankCode;
    public final String host;
    public final String path;

    public ServerEndpoint(String bankCode, String host, String path) {
        Checks.checkNotNullParameter(bankCode, "bankCode");
        Checks.checkNotNullParameter(host, "host");
        Checks.checkNotNullParameter(path, "path");
        this.bankCode = bankCode;
        this.host = host;
        this.path = path;
    }

    public ServerEndpoint(String bankCode, String host) {
        this(bankCode, host, "");
    }

    /** The bank code under the name the Multikanal calls use. */
    public final String getBlz() {
        return bankCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerEndpoint)) {
            return false;
        }
        ServerEndpoint endpoint = (ServerEndpoint) other;
        return bankCode.equals(endpoint.bankCode) && host.equals(endpoint.host) && path.equals(endpoint.path);
    }

    @Override
    public final int hashCode() {
        // This folds the three fields with the multiplier 31, in the order equals compares them.
        // Endpoints with equal strings therefore always get equal hashes.
        return (bankCode.hashCode() * 31 + host.hashCode()) * 31 + path.hashCode();
    }

    @Override
    public final String toString() {
        return "ServerEndpoint(bankCode=" + bankCode + ", host=" + host + ", path=" + path + ")";
    }
}
