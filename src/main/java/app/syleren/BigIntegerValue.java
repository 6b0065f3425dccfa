/*
 * Wraps a BigInteger in a KeyedValue2. Equality needs the same class, an equal value and equal
 * base state, while the hash uses only the value.
 */
package app.syleren;

import java.math.BigInteger;

public final class BigIntegerValue extends KeyedValue2 {
	public BigInteger value;

	public BigIntegerValue(boolean z, DhDomainParams valueType) {
		super(z, valueType);
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof BigIntegerValue)) {
			return false;
		}
		if (!((BigIntegerValue) obj).value.equals(this.value)) {
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public final int hashCode() {
		return this.value.hashCode();
	}
}
