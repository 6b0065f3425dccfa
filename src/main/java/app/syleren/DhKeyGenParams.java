/*
 * Key-generation parameters that pass size and SecureRandom to the base class and carry DH domain
 * parameters, assigned after construction.
 */
package app.syleren;

import java.security.SecureRandom;

public final class DhKeyGenParams extends KeyGenParams {
    public DhKeyGenParams(int size, SecureRandom secureRandom) {
        super(size, secureRandom);
    }

    public DhDomainParams domainParams;
}
