/*
 * Value object for one camera use case: id, type, session config, use-case config and surface
 * resolution. The constructor null-checks only the id, session config and use-case config. equals,
 * hashCode and toString all cover the same five fields.
 */
package app.syleren;

import android.util.Size;

public final class UseCaseInfo {

    public final String useCaseId;
    public final Class useCaseType;
    public final SessionConfig sessionConfig;
    public final Source useCaseConfig;
    public final Size surfaceResolution;

    public UseCaseInfo(String useCaseId, Class useCaseType, SessionConfig sessionConfig, Source useCaseConfig, Size surfaceResolution) {
        if (useCaseId == null)
            throw new NullPointerException("Null useCaseId");
        this.useCaseId = useCaseId;
        this.useCaseType = useCaseType;
        if (sessionConfig == null)
            throw new NullPointerException("Null sessionConfig");
        this.sessionConfig = sessionConfig;
        if (useCaseConfig == null)
            throw new NullPointerException(app.guard.N.a(1338));
        this.useCaseConfig = useCaseConfig;
        this.surfaceResolution = surfaceResolution;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this)
            return true;
        if (object instanceof UseCaseInfo) {
            UseCaseInfo other = (UseCaseInfo)object;
            if (this.useCaseId.equals(other.useCaseId) && this.useCaseType.equals(other.useCaseType) && this.sessionConfig
                .equals(other.sessionConfig) && this.useCaseConfig.equals(other.useCaseConfig)) {
                Size resolution = this.surfaceResolution;
                // Resolution is the only field compared null-safely, and two null resolutions
                // count as equal.
                if (resolution == null ? other.surfaceResolution == null : resolution.equals(other.surfaceResolution)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Starts from idHash ^ 0xF4243, which equals 1000003. Each step multiplies by 1000003 and then
     * XORs in the next field, in declaration order. A null resolution adds 0, so objects that are
     * equal under equals get equal hashes.
     */
    @Override
    public final int hashCode() {
        int idHash = this.useCaseId.hashCode();
        int typeHash = this.useCaseType.hashCode();
        int sessionHash = this.sessionConfig.hashCode();
        int configHash = this.useCaseConfig.hashCode();
        int resolutionHash = 0;
        Size surfaceResolution = this.surfaceResolution;
        if (surfaceResolution != null)
            resolutionHash = surfaceResolution.hashCode();
        return ((((idHash ^ 0xF4243) * 1000003 ^ typeHash) * 1000003 ^ sessionHash) * 1000003 ^ configHash) * 1000003 ^ resolutionHash;
    }

    @Override
    public final String toString() {
        return "UseCaseInfo{useCaseId=" + this.useCaseId + ", useCaseType=" + this.useCaseType + ", sessionConfig=" + this.sessionConfig + ", useCaseConfig=" + this.useCaseConfig + ", surfaceResolution=" + this.surfaceResolution + "}";
    }
}
