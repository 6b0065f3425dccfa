/*
 * An immutable result value with value equality. requirement must not be null, while text and the
 * connection may be null. equals, hashCode and toString all cover the three fields.
 */
package app.syleren;

/**
 * The result of an app URL conversion: what the gateway asks of the app (requirement), the text to show for it,
 * and the converted gateway connection (null when the answer lacked one).
 */
public final class AppUpdateInfo {
    public final AppUpdateRequirement requirement;
    public final String text;
    public final GatewayConnectionModel gatewayConnection;

    public AppUpdateInfo(AppUpdateRequirement requirement, String text, GatewayConnectionModel gatewayConnection) {
        Checks.checkNotNullParameter(requirement, "requirement");
        this.requirement = requirement;
        this.text = text;
        this.gatewayConnection = gatewayConnection;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdateInfo)) {
            return false;
        }
        AppUpdateInfo info = (AppUpdateInfo) other;
        // requirement is an enum, so an identity comparison is enough; the other two fields go
        // through Checks.areEqual.
        return requirement == info.requirement && Checks.areEqual(text, info.text)
                && Checks.areEqual(gatewayConnection, info.gatewayConnection);
    }

    @Override
    public int hashCode() {
        // A hash with multiplier 31, taken in field order, where a null field counts as 0; equal
        // values give equal hashes, as equals requires.
        int result = requirement.hashCode() * 31 + (text == null ? 0 : text.hashCode());
        return result * 31 + (gatewayConnection == null ? 0 : gatewayConnection.hashCode());
    }

    @Override
    public String toString() {
        return "AppUpdateInfo(requirement=" + requirement + ", text=" + text + ", gatewayConnection=" + gatewayConnection + ")";
    }
}
