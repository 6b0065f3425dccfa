/*
 * Holds the state of one account session in public fields: bank, device, address, connection
 * details, accounts, transactions, user name, session token, device id, challenge, and the PIN and
 * one-time code as char arrays. Callers read and write the fields directly, and clear() returns
 * the object to an empty state between flows.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.BluetoothConnectionDetails;
import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;
import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.init.Device;

import java.util.List;

public final class AccountRepository {
    public List accounts;

    public Address address;

    public Bank bank;

    public BluetoothConnectionDetails bluetoothDetails;

    public String challenge;

    public ConnectionDetails connectionDetails;

    public Device device;

    public String deviceId;

    public char[] otp;

    public char[] pin;

    public String sessionToken;

    /** Whether the flow adds a new connection or restores one; set before clear() starts a flow. */
    public OnboardingMode session;

    public List transactions;

    public String userName;

    /**
     * Resets every field except session, which keeps the mode chosen for the next flow.
     */
    public final void clear() {
        this.device = null;
        this.accounts = null;
        this.userName = null;
        // The transactions list is emptied in place rather than dropped, so it must already hold a
        // list or this call throws NullPointerException.
        this.transactions.clear();
        this.bluetoothDetails = null;
        this.connectionDetails = null;
        this.bank = null;
        this.address = null;
        // PIN and OTP arrays go through SecureArrays.wipe before their fields are nulled, because
        // dropping the reference alone leaves the characters in the array.
        char[] pin = this.pin;
        if (pin != null) {
            SecureArrays.wipe(pin);
        }
        this.pin = null;
        char[] otp = this.otp;
        if (otp != null) {
            SecureArrays.wipe(otp);
        }
        this.otp = null;
        this.sessionToken = null;
        this.deviceId = null;
        this.challenge = null;
    }
}
