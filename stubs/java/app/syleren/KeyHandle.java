package app.syleren;

/*
 * Stand-in: the key handle that KeyHandleFactory builds (a key of one KeyType under an alias, with
 * its store, transformer and configuration); nothing in the app builds or calls KeyHandleFactory;
 * here so that it compiles.
 */
public final class KeyHandle {
    public final KeyRepository repository;
    public final String alias;
    public final KeyType keyType;
    public final KeyTransformer transformer;
    public final KeyConfig config;

    public KeyHandle(KeyRepository repository, String alias, KeyType keyType, KeyTransformer transformer, KeyConfig config) {
        this.repository = repository;
        this.alias = alias;
        this.keyType = keyType;
        this.transformer = transformer;
        this.config = config;
    }
}
