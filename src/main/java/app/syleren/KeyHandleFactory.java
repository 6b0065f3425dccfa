/*
 * Creates KeyHandle objects for an alias, key type and transformer, sharing one repository and
 * config, but only for key types in the allowed set.
 */
package app.syleren;

import java.util.Set;

public final class KeyHandleFactory implements KeyHandleProvider {
    public final Set allowedKeys;
    public final KeyRepository repository;
    public final KeyConfig config;

    public KeyHandleFactory(Set allowedKeys, KeyRepository repository, KeyConfig config) {
        this.allowedKeys = allowedKeys;
        this.repository = repository;
        this.config = config;
    }

    public final KeyHandle create(String alias, KeyType keyType, KeyTransformer transformer) {
        // Types outside allowedKeys get an IllegalArgumentException whose message is formatted
        // with the given type and the allowed set.
        if (!this.allowedKeys.contains(keyType)) {
            throw new IllegalArgumentException(String.format(stringtable.Strings.get(2696), keyType, this.allowedKeys));
        }
        return new KeyHandle(this.repository, alias, keyType, transformer, this.config);
    }
}
