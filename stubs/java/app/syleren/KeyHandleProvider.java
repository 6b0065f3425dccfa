package app.syleren;

/*
 * Stand-in: the key-handle provider role that KeyHandleFactory implements; nothing in the app builds
 * or calls KeyHandleFactory; here so that it compiles.
 */
public interface KeyHandleProvider {
    KeyHandle create(String alias, KeyType keyType, KeyTransformer transformer);
}
