/*
 * Holds a fixed set of five TypeKind constants, filled once when the class loads.
 */
package app.syleren;

import java.util.HashSet;

public abstract class SupportedTypes {
	public static final HashSet TYPES = new HashSet<>(5);
	static {
		TYPES.add(TypeKind.SECOND);
		TYPES.add(TypeKind.THIRD);
		TYPES.add(TypeKind.FOURTH);
		TYPES.add(TypeKind.FIFTH);
		TYPES.add(TypeKind.SIXTH);
	}
}
