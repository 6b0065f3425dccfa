/*
 * Immutable value holder that ties a processed TAN item to its decrypted authorization text, the
 * challenge requirements and a phishing warning, with field-by-field equality and hashing.
 */
package app.syleren;

import app.guard.StringLookup;

public final class AuthorizationResult {
    public final ProcessedTanDetail item;
    public final String decryptedAuthorization;
    public final ChallengeInfo challengeRequirements;
    public final PhishingWarning phishingWarning;

    public AuthorizationResult(ProcessedTanDetail tanItem, String str, ChallengeInfo challengeRequirements, PhishingWarning phishingWarning) {
        this.item = tanItem;
        this.decryptedAuthorization = str;
        this.challengeRequirements = challengeRequirements;
        this.phishingWarning = phishingWarning;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorizationResult)) {
            return false;
        }
        AuthorizationResult authorizationResult = (AuthorizationResult) obj;
        // Two results are equal only when all four fields match, each compared through
        // Checks.areEqual.
        return Checks.areEqual(this.item, authorizationResult.item) && Checks.areEqual(this.decryptedAuthorization, authorizationResult.decryptedAuthorization) && Checks.areEqual(this.challengeRequirements, authorizationResult.challengeRequirements) && Checks.areEqual(this.phishingWarning, authorizationResult.phishingWarning);
    }

    public final int hashCode() {
        ProcessedTanDetail tanItem = this.item;
        // Fields are folded in declaration order with multiplier 31, and a null field contributes
        // 0; for example, if every field is null the result is 0.
        int iHashCode = (tanItem == null ? 0 : tanItem.hashCode()) * 31;
        String str = this.decryptedAuthorization;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        ChallengeInfo requirements = this.challengeRequirements;
        int iHashCode3 = (iHashCode2 + (requirements == null ? 0 : requirements.hashCode())) * 31;
        PhishingWarning phishingWarning = this.phishingWarning;
        return iHashCode3 + (phishingWarning != null ? phishingWarning.hashCode() : 0);
    }

    public final String toString() {
        // The opening text comes from StringLookup entry 17, and the remaining fields follow in
        // declaration order.
        return StringLookup.N.a(17) + this.item + ", decryptedAuthorization=" + this.decryptedAuthorization + ", challengeRequirements=" + this.challengeRequirements + ", phishingWarning=" + this.phishingWarning + ")";
    }
}
