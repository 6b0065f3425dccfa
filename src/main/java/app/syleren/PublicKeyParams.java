package app.syleren;

import java.math.BigInteger;

import app.syleren.StringTable;

public final class PublicKeyParams extends BigNumberBase {

    public final BigInteger publicValue;

    public PublicKeyParams(BigInteger publicValue, DomainParams params){
        super(true, params);
        // Accepts only 1 <= publicValue < order; a null value fails on compareTo.
        if(publicValue.compareTo(CurveParams2.ONE)<0 || publicValue.compareTo(params.order)>=0) {
            throw new IllegalArgumentException(StringTable.get(2884));
        }
        this.publicValue = publicValue;
    }
}
