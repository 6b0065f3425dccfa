/*
 * A BaseEcPoint subclass that adds a Binding2 field; only the second constructor sets it, and the
 * first leaves binding null and passes all five arguments to the superclass.
 */
package app.syleren;

import java.math.BigInteger;

public class BaseRequest extends BaseEcPoint {
    public Binding2 binding;

    public BaseRequest(Curve2 curve2, FieldElement fieldElement, BigInteger bigInteger, BigInteger bigInteger2, byte[] bArr) {
        super(curve2, fieldElement, bigInteger, bigInteger2, bArr);
    }

    public BaseRequest(Binding2 parameters, SecondaryValue secondaryValue) {
        super(secondaryValue);
        this.binding = parameters;
    }
}
