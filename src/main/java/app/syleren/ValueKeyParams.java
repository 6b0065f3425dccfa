/*
 * Key parameters carrying a BigInteger value that the constructor leaves null.
 */
package app.syleren;

import java.math.BigInteger;

public final class ValueKeyParams extends BigNumberBase {
    public BigInteger value;

    public ValueKeyParams(Object domainParams, boolean randomValue) {
        super(domainParams, randomValue);
    }
}
