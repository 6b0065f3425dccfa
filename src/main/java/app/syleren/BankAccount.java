/*
 * Immutable holder for an account number, a BIC, a holder name and an optional integer id,
 * compared field by field. equals and hashCode use all four fields, so two instances with the same
 * values act as the same map key. toString lists the fields after a fixed prefix.
 */
package app.syleren;

public final class BankAccount {
    public final String accountNumber;
    public final String bic;
    public final String accountHolderName;
    public final Integer hbciPtRzId;

    public BankAccount(String accountNumber, String bic, String accountHolderName, Integer hbciPtRzId) {
        this.accountNumber = accountNumber;
        this.bic = bic;
        this.accountHolderName = accountHolderName;
        this.hbciPtRzId = hbciPtRzId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankAccount)) {
            return false;
        }
        BankAccount fitnessAccount = (BankAccount) obj;
        if (!Checks.areEqual(accountNumber, fitnessAccount.accountNumber)) {
            return false;
        }
        if (!Checks.areEqual(bic, fitnessAccount.bic)) {
            return false;
        }
        if (!Checks.areEqual(accountHolderName, fitnessAccount.accountHolderName)) {
            return false;
        }
        if (!Checks.areEqual(hbciPtRzId, fitnessAccount.hbciPtRzId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String accountNumber = this.accountNumber;
        // i stays 0 when hbciPtRzId is null, so a missing id adds nothing to the hash.
        int i = 0;
        // Uses the usual 31-multiplier fold in field order: account number, BIC, name, id. Each
        // field's hash, or 0 when it is null, is added and the running total is multiplied by 31.
        // For example, with all four fields null the result is ((0*31+0)*31+0)*31+0 = 0.
        int hashCode = (((accountNumber == null ? 0 : accountNumber.hashCode()) * 31) + (bic == null ? 0 : bic.hashCode())) * 31;
        String accountHolderName = this.accountHolderName;
        int hashCode2 = (hashCode + (accountHolderName == null ? 0 : accountHolderName.hashCode())) * 31;
        Integer hbciPtRzId = this.hbciPtRzId;
        if (hbciPtRzId != null) {
            i = hbciPtRzId.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return app.guard.N.a(2391) + accountNumber + ", bic=" + bic + ", name=" + accountHolderName + ", hbciptRZId=" + hbciPtRzId + ")";
    }
}
