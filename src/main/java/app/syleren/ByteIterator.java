/*
 * Base for iterators over primitive bytes: next() boxes the result of nextByte(), and remove() is
 * always unsupported.
 */
package app.syleren;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
    public abstract byte nextByte();

    @Override
    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
