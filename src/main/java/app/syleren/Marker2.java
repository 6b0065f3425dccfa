package app.syleren;

/**
 * The push-TAN gateway's routing (ServiceRegistry): which host serves a bank, and which device
 * groups the app knows.
 */
public interface Marker2 {
    /** The gateway endpoint for key, or null when no host is configured for it. */
    ServerEndpoint createEndpoint(String key);

    boolean containsGroup(String groupId);

    /** The gateway host of each service id the app has started with, filled as the starts succeed. */
    java.util.Map<String, String> getServiceUrls();
}
