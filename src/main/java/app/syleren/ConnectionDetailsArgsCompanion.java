package app.syleren;

/** The companion object of the arguments class; it holds nothing of its own (fromBundle is static). */
public final class ConnectionDetailsArgsCompanion {
}
