package app.syleren;

/**
 * The key provider as the container hands it out (AndroidKeyStoreProvider); its members are
 * KeyManager's.
 */
public interface Marker4 extends KeyManager {
}
