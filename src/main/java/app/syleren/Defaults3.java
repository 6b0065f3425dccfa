/*
 * Holds one SerializersModuleHolder built at class load, passing DefaultSerializers.INSTANCE in
 * all five constructor slots.
 */
package app.syleren;

public abstract class Defaults3 {
	public static final SerializersModuleHolder DEFAULTS;

	static {
		DEFAULTS = new SerializersModuleHolder(
			DefaultSerializers.INSTANCE,
			DefaultSerializers.INSTANCE,
			DefaultSerializers.INSTANCE,
			DefaultSerializers.INSTANCE,
			DefaultSerializers.INSTANCE
		);
	}
}
