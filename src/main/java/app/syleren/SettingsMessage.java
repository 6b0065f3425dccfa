/*
 * A message type with a bit field and three strings: the first comes from StringLookup and the
 * other two start as the same reference. The static block registers the shared default instance.
 */
package app.syleren;

import guard.StringLookup;

public final class SettingsMessage extends LiteMessageBase
implements Checkable {

	private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

	public static SettingsMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}


	private int bitField;

	private String fieldOne = StringLookup.get(1532);

	private String fieldTwo = fieldOne;

	private String fieldThree = fieldTwo;

	@Override
	public final Object dynamicMethod(LiteMessageBase arg, int methodToInvoke) {
		// Shifting down by one gives these results: 1 returns byte 1, 3 a MessageSchemaInfo, 4 a
		// new message, 5 a LiteMessageBuilder and 6 the default instance. Every other value, 2
		// included, returns null.
		int i = methodToInvoke - 1;
		if (i != 0) {
			if (i != 2) {
				if (i != 3) {
					if (i != 4) {
						if (i != 5) {
							return null;
						}
						return DEFAULT_INSTANCE;
					}
					return new LiteMessageBuilder((BuilderMarker) null);
				}
				return new SettingsMessage();
			}
			Object[] names = {"", "", "", ""};
			return new MessageSchemaInfo(DEFAULT_INSTANCE, "", names);
		}
		return (byte) 1;
	}


	static {
		LiteMessageBase.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
	}
}
