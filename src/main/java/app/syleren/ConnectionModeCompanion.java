package app.syleren;

/** The companion of ConnectionMode; it holds nothing, its users only check that it is there. */
public class ConnectionModeCompanion {
}
