/*
 * A single-method factory that builds a DatabaseHelper from a ClientConfig.
 */
package app.syleren;

public interface ComponentFactory2 {
    DatabaseHelper create(ClientConfig clientConfig);
}
