/*
 * Accessors for a handful of persisted values, mostly as getter and setter pairs by type: ints for
 * the TAN counter, index, length and attempts, booleans for the flags, a long, a byte array and a
 * string. The interface fixes no defaults or storage; each implementation decides both.
 */
package app.syleren;

/**
 * The app's small key-value state: the TAN counter, index and length, the timeout flags, the
 * last sync time and the stored key bytes. SyleRenStore2 keeps it in the TypedStore; the legacy
 * SyleRenStore stands under the same type for the migration.
 */
public interface RequestBuilder2 {
    void setTanCounter(int value);

    int getTanCounter();

    boolean getFlag();

    void setTanBytes(byte[] value);

    byte[] getTanBytes();

    int getTanAttempts();

    int getTanIndex();

    long getLongValue();

    void setTrueFlag();

    void setFlagOn(boolean value);

    void setTanLength(int value);

    void setFlagValue(boolean value);

    void setLongStored(long value);

    void setTanIndexValue(int value);

    boolean isTrueFlag();

    void setTanAttempts(int value);

    String getTanString();

    void setTanString(String value);

    boolean isFlagOn();
}
