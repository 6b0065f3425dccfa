/*
 * OWNERSHIP has ordinal 0, SIGNATURE 1 and BIOSIGNATURE 2; inserting a constant anywhere but at
 * the end shifts those numbers.
 */
package app.syleren;

/**
 * How an authorization is approved or rejected: by the device key alone, by the user's password
 * signature, or by the biometric signature. Stored by name in cas_device_authorizations and mapped
 * by ordinal, so the order follows ChallengeModeDto.
 */
public enum ChallengeMode {
    OWNERSHIP,
    SIGNATURE,
    BIOSIGNATURE
}
