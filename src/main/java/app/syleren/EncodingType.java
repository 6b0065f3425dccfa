/*
 * Three integer wire encodings for logged events: plain varint, zig-zag signed varint, and fixed
 * width.
 */
package app.syleren;

/**
 * How an integer field of a logged event is written on the wire (the protobuf int encodings): plain varint,
 * zig-zag signed varint, or fixed width. The encoders here all use DEFAULT.
 */
public enum EncodingType {
    DEFAULT,
    SIGNED,
    FIXED
}
