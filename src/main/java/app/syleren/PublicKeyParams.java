/*
 * A public value bound to BouncyCastle EC domain parameters, checked to lie in [1, n - 1], where n
 * is the curve order.
 */
package app.syleren;

import java.math.BigInteger;

import app.syleren.StringTable;

public final class PublicKeyParams extends BigNumberBase {

    public final BigInteger publicValue;

    public PublicKeyParams(BigInteger publicValue, org.bouncycastle.crypto.params.ECDomainParameters params){
        super(true, params);
        // For example, 0 or n itself throws IllegalArgumentException.
        if(publicValue.compareTo(org.bouncycastle.math.ec.ECConstants.ONE)<0 || publicValue.compareTo(params.getN())>=0) {
            throw new IllegalArgumentException(StringTable.get(2884));
        }
        this.publicValue = publicValue;
    }
}
