/*
 * One mutable static field that stays null until it is set elsewhere; no lock guards it here.
 */
package app.syleren;

/**
 * The UTF-8 codec that flatbuffer tables share for their string fields; BufferTable creates the
 * shared instance on first use. Nothing reads a string field of the emoji metadata yet.
 */
public final class Utf8Codec {
    public static Utf8Codec defaultInstance;
}
