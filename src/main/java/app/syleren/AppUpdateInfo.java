package app.syleren;

/**
 * The result of an app URL conversion: what the gateway asks of the app, the text to show for it,
 * and the converted gateway connection (null when the answer lacked one).
 */
public final class AppUpdateInfo {
    public final AppUpdateRequirement updateRequirement;
    public final String updateText;
    public final GatewayConnectionModel connection;

    public AppUpdateInfo(AppUpdateRequirement updateRequirement, String updateText, GatewayConnectionModel connection) {
        Checks.checkNotNullParameter(updateRequirement, "updateRequirement");
        this.updateRequirement = updateRequirement;
        this.updateText = updateText;
        this.connection = connection;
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
        return updateRequirement == info.updateRequirement && Checks.areEqual(updateText, info.updateText)
                && Checks.areEqual(connection, info.connection);
    }

    @Override
    public int hashCode() {
        int result = updateRequirement.hashCode() * 31 + (updateText == null ? 0 : updateText.hashCode());
        return result * 31 + (connection == null ? 0 : connection.hashCode());
    }

    @Override
    public String toString() {
        return "AppUpdateInfo(updateRequirement=" + updateRequirement + ", updateText=" + updateText + ", connection=" + connection + ")";
    }
}
