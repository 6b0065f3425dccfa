/*
 * Holds the settings sheet's state and the one action with logic, enableBiometric, which wraps the
 * stored key with the cipher a biometric prompt unlocked. The streams are plain LiveData fields:
 * click listeners and the load and update tasks fill them, and SettingsObserver follows them.
 * Several fields are second names for the same object, so a post under either name reaches the
 * same observers. The version name and code are copied from the config once, at construction.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;

import javax.crypto.Cipher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * View model of the settings sheet: the two switches (biometric login, CAS group settings), the
 * entries that open another screen, and the installed version shown at the bottom. Each entry's
 * click posts to its own stream; SettingsObserver follows it (kinds 0 to 7 in the order below).
 */
public final class SettingsViewModel extends BaseViewModel {

    /** The app's stored state; its key-value settings (timestamp) hold the CAS group switch (isFlagOn). */
    public final ExchangeHandler settings;
    /** The biometric key: present while biometric login is on. */
    public final BiometricCipherProvider biometricManager;
    /** The timeout tracker; jobs kept in it hold the idle timeout off while they run. */
    public final ClientInfo jobTracker;
    /**
     * The same ClientInfo as jobTracker, kept under a second name.
     */
    public final ClientInfo resultLiveData;
    public final String versionName;
    public final int versionCode;
    public final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    /**
     * dispatcher is the very same IO dispatcher, so work launched on either one runs on the IO
     * pool.
     */
    public final CoroutineDispatcher dispatcher = this.ioDispatcher;

    /** Whether the biometric switch is on (Boolean); false is posted when enabling failed. */
    public final MutableLiveData biometricEnabled = new MutableLiveData();
    /**
     * The same object as biometricEnabled, so a false posted as a failure also shows up as the
     * switch state.
     */
    public final MutableLiveData biometricFailedEvent = this.biometricEnabled;
    /** Whether the CAS group settings switch is on (Boolean). */
    public final MutableLiveData casGroupEnabled = new MutableLiveData();
    /** Clicks on the imprint, privacy policy and licence entries (Unit). */
    public final MutableLiveData imprintLink = new MutableLiveData();
    public final MutableLiveData policyLink = new MutableLiveData();
    public final MutableLiveData licenseLink = new MutableLiveData();
    /** Clicks on the timeout and change-password entries (Unit). */
    public final MutableLiveData timeoutLabel = new MutableLiveData();
    public final MutableLiveData changePasswordVisible = new MutableLiveData();
    /** The cipher of a new biometric key (BiometricPrompt.CryptoObject), which the prompt unlocks. */
    public final MutableLiveData logoutVisible = new MutableLiveData();
    /**
     * The same object as logoutVisible, so either name carries the cipher.
     */
    public final MutableLiveData cipherEvent = this.logoutVisible;
    /** Posted after a failed enabling, once the switch was turned back off (Unit). */
    public final MutableLiveData biometricResetEvent = new MutableLiveData();

    public SettingsViewModel(ExchangeHandler settings, BiometricCipherProvider biometricManager, ClientInfo clientInfo, ClientConfig2 config) {
        Checks.checkNotNullParameter(settings, "settings");
        Checks.checkNotNullParameter(biometricManager, "biometricManager");
        Checks.checkNotNullParameter(clientInfo, "clientInfo");
        Checks.checkNotNullParameter(config, "config");
        this.settings = settings;
        this.biometricManager = biometricManager;
        this.jobTracker = clientInfo;
        this.resultLiveData = clientInfo;
        // AppConfig reads the installed package's version name and code.
        AppConfig appConfig = (AppConfig) config;
        this.versionName = appConfig.name;
        this.versionCode = appConfig.mode;
    }

    /**
     * Sets biometric login up with the cipher the prompt unlocked: the key the app password opened
     * (the stored settings' tanBytes) is wrapped with it and stored with its IV in front, as
     * LoginAttempts reads it back at login. Without that key, or on any cipher failure, the new
     * biometric key is deleted again and the switch goes back off.
     */
    public final boolean enableBiometric(Cipher cipher) {
        Checks.checkNotNullParameter(cipher, "cipher");
        byte[] key = this.settings.timestamp.getTanBytes();
        try {
            // A null or empty key counts as no key; wrapping nothing would store only the IV.
            if (key == null || key.length == 0) {
                throw new IllegalStateException("no key to wrap");
            }
            // doFinal encrypts the whole key in one step. The IV is read afterwards from the same
            // cipher, which holds the IV it used.
            byte[] wrapped = cipher.doFinal(key);
            byte[] iv = cipher.getIV();
            // The stored secret is the IV followed by the wrapped key. For example, a 12-byte IV
            // and a 48-byte result give 60 bytes, with the IV at 0 to 11 and the wrapped key from
            // 12 on.
            byte[] secret = Arrays.copyOf(iv, iv.length + wrapped.length);
            System.arraycopy(wrapped, 0, secret, iv.length, wrapped.length);
            this.settings.store.setNonce(secret);
            // The attempt counter restarts at zero together with the new secret.
            this.settings.store.setAttemptCount(0);
            BaseViewModel.setLiveData(this.biometricEnabled, Boolean.TRUE);
            return true;
        } catch (Exception e) {
            this.biometricManager.disable();
            BaseViewModel.setLiveData(this.biometricEnabled, Boolean.FALSE);
            return false;
        }
    }
}
