/*
 * Holds just two constants, so ordinal 0 is SHORT and ordinal 1 is STRING_KIND.
 */
package app.syleren;

/** Primitive kinds under the names some serializers use; see PrimitiveKind. */
public enum PrimitiveTypeKind {
    SHORT,
    STRING_KIND
}
