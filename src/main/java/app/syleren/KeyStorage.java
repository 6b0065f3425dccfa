package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.List;
import java.util.Map;

/**
 * Storage contract for device keys, counters, session state, connections and settings.
 */
public interface KeyStorage {
    void setSerial(byte[] value);

    byte[] getSerial();

    void setCounter(int value);

    int getCounter();

    void setSessionToken(String value);

    String getSessionToken();

    void setSessionKey(byte[] value);

    byte[] getSessionKey();

    void setDeviceName(String value);

    String getDeviceName();

    void setNonce(byte[] value);

    byte[] getNonce();

    void setSeed(byte[] value);

    byte[] getSeed();

    void setChallenge(byte[] value);

    byte[] getChallenge();

    /**
     * Key material is write-only here, with no matching getter.
     */
    void setKeyMaterial(byte[] value);

    void setPublicKey(byte[] value);

    byte[] getPublicKey();

    void setTimestamp(long value);

    long getTimestamp();

    void setAttemptCount(int value);

    int getAttemptCount();

    void setRetryLimit(int value);

    int getRetryCount();

    /**
     * The locked and active flags are each set together with a timestamp.
     */
    void setLocked(boolean locked, long timestamp);

    boolean isLocked();

    void setActive(boolean active, long timestamp);

    boolean isActive();

    boolean isRegistered();

    long getExpiry();

    long getLastUsed();

    byte[] getSecret();

    void save();

    /**
     * Connections are written by name but looked up by name or by numeric id.
     */
    void saveConnection(String key, String name, String value, String extra, boolean enabled);

    Connection getConnectionByName(String name);

    void removeConnection(long id);

    void lockStore();

    void reset();

    void wipe();

    void deactivate();

    /**
     * Connections and settings use raw types, so callers must cast the elements.
     */
    List getConnections();

    void updateLabel(long id, String label);

    void storeLabel(long id, String label);

    Map getSettings();

    void putSettings(Map settings);

    Connection getConnectionById(long id);

    /**
     * The database key wrapping of SyleRenUnlocker: the Argon salt, the AES IV and the wrapped key
     * (ciphertext), saved one after the other when the key is rewrapped.
     */
    byte[] loadCipherText();

    void saveCipherText(byte[] value);

    byte[] loadSalt();

    void saveSalt(byte[] value);

    byte[] loadIv();

    void saveIv(byte[] value);

    /** The older wrapping, read only to move it to the salt, IV and ciphertext form. */
    byte[] loadEncryptedDek();

    byte[] loadPublicKey();
}
