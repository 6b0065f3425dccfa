/*
 * Pairs a service UUID string with a byte array and compares instances by content. equals uses
 * Arrays.equals and hashCode uses Arrays.hashCode, so two instances whose separate arrays hold the
 * same bytes are equal and hash alike.
 */
package com.jaldavik.mobile.android.syleren.domain.model;

import java.util.Arrays;

import app.syleren.Checks;

/**
 * What a connection transfer needs to find the other device over Bluetooth: the UUID of the
 * service it offers and the random value both sides prove they know.
 */
public final class BluetoothConnectionDetails {
    public final String serviceUuid;
    /**
     * Stored exactly as passed, so changing the array afterwards changes what this instance's
     * equals, hashCode and toString return.
     */
    public final byte[] randomValue;

    public BluetoothConnectionDetails(String serviceUuid, byte[] randomValue) {
        Checks.checkNotNullParameter(serviceUuid, "serviceUuid");
        Checks.checkNotNullParameter(randomValue, "randomValue");
        this.serviceUuid = serviceUuid;
        this.randomValue = randomValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BluetoothConnectionDetails)) {
            return false;
        }
        BluetoothConnectionDetails details = (BluetoothConnectionDetails) other;
        return this.serviceUuid.equals(details.serviceUuid) && Arrays.equals(this.randomValue, details.randomValue);
    }

    @Override
    public final int hashCode() {
        return this.serviceUuid.hashCode() * 31 + Arrays.hashCode(this.randomValue);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists the bytes as signed decimals, for example [12, -3].
        return "BluetoothConnectionDetails(serviceUuid=" + this.serviceUuid + ", randomValue=" + Arrays.toString(this.randomValue) + ")";
    }
}
