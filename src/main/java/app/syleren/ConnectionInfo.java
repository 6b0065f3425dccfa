package app.syleren;

/**
 * Base of the network connection details that the transport's log events carry (mobile network
 * type and subtype, see ConnectionDetails2).
 */
public abstract class ConnectionInfo {
}
