/*
 * Value type bundling a success flag, a ProcessedInfo result and an app redirection URI, with
 * equality and hashing over all three.
 */
package app.syleren;

public final class BusinessCaseRedirect {
    public final boolean successful;
    public final ProcessedInfo businessCaseResult;
    public final String appRedirectionUri;

    public BusinessCaseRedirect(boolean z, ProcessedInfo processedInfo, String str) {
        this.successful = z;
        this.businessCaseResult = processedInfo;
        this.appRedirectionUri = str;
    }

    /**
     * Equal only when the flag matches and both references match under Checks.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessCaseRedirect)) {
            return false;
        }
        BusinessCaseRedirect businessCaseRedirect = (BusinessCaseRedirect) obj;
        if (this.successful != businessCaseRedirect.successful || !Checks.areEqual(this.businessCaseResult, businessCaseRedirect.businessCaseResult) || !Checks.areEqual(this.appRedirectionUri, businessCaseRedirect.appRedirectionUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag hashes as 1231 or 1237 and a null field as 0, combined with factor 31; e.g.
        // true with both fields null gives 1231 * 31 * 31 = 1182991.
        int i = (this.successful ? 1231 : 1237) * 31;
        ProcessedInfo processedInfo = this.businessCaseResult;
        int i2 = (i + (processedInfo == null ? 0 : processedInfo.hashCode())) * 31;
        String str = this.appRedirectionUri;
        return i2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The opening text comes from StringTable; the URI and closing parenthesis are added by
        // CallbackUtil.appendValue.
        return CallbackUtil.appendValue(new StringBuilder(app.syleren.StringTable.get(1663)).append(this.successful)
                .append(", businessCaseResult=").append(this.businessCaseResult)
                .append(", appRedirectionUri="), this.appRedirectionUri, ")");
    }
}
