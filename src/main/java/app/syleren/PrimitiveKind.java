/*
 * Nine constants, one for each plain value a serializer may read or write.
 */
package app.syleren;

/** The kind of a primitive descriptor: which plain value its serializer reads and writes. */
public enum PrimitiveKind {
    BOOLEAN,
    BYTE,
    CHAR,
    SHORT,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    STRING
}
