package app.syleren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's keys (KeyType) as the CAS services ask for them: whether the device can hold a key,
 * whether it is there, making the activation's keys, and handing a key out for signing.
 * AndroidKeyStoreProvider keeps them in the platform key store.
 */
public interface KeyManager {
    /** Whether this device can hold the key at all (the biometric key needs strong biometrics). */
    boolean supports(KeyType type);

    boolean hasKey(KeyType type);

    /** Makes the keys an activation signs with, those not yet in the store; the biometric key only when asked. */
    void checkActive(boolean withBiometric);

    /** Calls back once with the key when it is in the store, else with null. */
    void launchRequest(KeyType type, Function1<KeyType, Unit> onResult);

    /**
     * Calls back once with the key to sign with, or null when there is none. With fallback, a
     * missing biometric key gives the password key instead; before a biometric key is handed out
     * the prompt callback runs, so the caller can ask the user for the biometric unlock.
     */
    void requestKey(KeyType type, boolean fallback, ResumeCallback onResult, ActionSupplierCallback onPrompt);
}
