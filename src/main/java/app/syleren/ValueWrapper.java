/*
 * Wraps a ResultCallback5; toString appends it and a closing parenthesis to a prefix taken from
 * StringTable.
 */
package app.syleren;

public final class ValueWrapper {
	public final ResultCallback5 value;

	public ValueWrapper(ResultCallback5 change) {
		value = change;
	}

	@Override
	public final String toString() {
		return new StringBuilder(StringTable.StringTable.get(1352)).append(value).append(')').toString();
	}
}
