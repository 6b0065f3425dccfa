/*
 * Stand-in: protobuf-lite internal role (the LazyStringList interface: raw entries and a read-only
 * view) of LazyStringList, a copy of the library that nothing in the app builds or calls; here so that
 * that class compiles.
 */
package app.syleren;

import java.util.List;

public interface LazyStringFacade extends List {
    /** The entry as stored (String, ByteString or byte[]). */
    Object getRaw(int index);

    /** The raw entries, read-only. */
    List unmodifiableView();

    /** A read-only view of this list. */
    LazyStringFacade makeImmutable();
}
