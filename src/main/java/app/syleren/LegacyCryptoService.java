/*
 * Builds the AES key and IV by splitting the key material at construction, and encrypts byte
 * arrays to Base64 with them through CryptoUtil. An instance made with the six-argument
 * constructor has cryptoUtil, keySource and the keys null, and only its sources and kind are set.
 */
package app.syleren;

import java.util.Arrays;

/**
 * The legacy push-TAN store's crypto: its keys (row keys) and values are AES-CBC under key1 with
 * key2 as IV, keys in Base64. Both come from the shield's key material (StringTable's instance
 * form); sessionKey keeps that material while the store is open. SyleRenStore.clearCrypto sets all
 * three to null, after which nothing can be read until the store is initialized again.
 */
public final class LegacyCryptoService {
    public final CryptoUtil cryptoUtil;
    public final StringTable keySource;
    public byte[] sessionKey;
    public byte[] key1;
    public byte[] key2;

    public LegacyCryptoService(CryptoUtil cryptoUtil, StringTable keySource) {
        Checks.checkNotNullParameter(cryptoUtil, "cryptoUtil");
        Checks.checkNotNullParameter(keySource, "keySource");
        this.cryptoUtil = cryptoUtil;
        this.keySource = keySource;
        // key1 takes bytes 0 to 15 and key2 bytes 16 to 31 as separate copies, so writes to either
        // copy leave sessionKey untouched. Bytes past 32 are not used.
        byte[] material = keySource.legacyKey();
        this.sessionKey = material;
        this.key1 = Arrays.copyOfRange(material, 0, 16);
        this.key2 = Arrays.copyOfRange(material, 16, 32);
    }

    // ComponentGraph kind 12's provider role (Play Core's asset-pack graph, which nothing in the
    // app builds): the providers it is built from.
    public Object[] sources;
    public int kind;

    public LegacyCryptoService(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.cryptoUtil = null;
        this.keySource = null;
        // The five arguments are kept in order in sources; nothing in this class reads them back.
        this.sources = new Object[] {first, second, third, fourth, fifth};
        this.kind = kind;
    }

    /**
     * Encrypts data the way the legacy store wrote its row keys: the same input always gives the
     * same text (fixed IV), so a key can be looked up by its encrypted form. Cleared keys throw.
     */
    public String encryptToString(byte[] data) {
        Checks.checkNotNullParameter(data, "data");
        // The ciphertext bytes from aesCrypt are turned into text by CryptoUtil.encode, giving the
        // Base64 form the store compares against.
        return CryptoUtil.encode(this.cryptoUtil.aesCrypt(true, data, this.key1, this.key2));
    }

    // ConsumerAdapter kind 1's role (R8-reduced code that nothing in the app builds): the value
    // handed on once the state check passed.
    public Object pendingResult;

    // ConsumerAdapter kind 0's step on an accepted value; the reduced code kept no work in it.
    public void process() {
    }
}
