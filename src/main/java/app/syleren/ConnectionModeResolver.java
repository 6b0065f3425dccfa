package app.syleren;

/** ConnectionMode's companion under the name the feature types use. */
public final class ConnectionModeResolver extends ConnectionModeCompanion {
}
