/*
 * Stand-in: protobuf-lite internal role (Utf8.Processor, the validator behind Utf8) of Utf8Utils and
 * LazyStringList, copies of the library that nothing in the app builds or calls; here so that those
 * classes compile.
 */
package app.syleren;

public final class Utf8Processor {
    /** 0 when bytes[index, limit) from the given state is complete, well-formed UTF-8. */
    public static int partialValidate(int state, int index, int limit, byte[] bytes) {
        return MediaTypes.partialIsValidUtf8(state, index, limit, bytes);
    }
}
