/*
 * Stand-in: protobuf-lite internal role (UnmodifiableLazyStringList, the read-only view) of
 * LazyStringList, a copy of the library that nothing in the app builds or calls; here so that that
 * class compiles.
 */
package app.syleren;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class UnmodifiableLazyStringList extends AbstractList implements RandomAccess, LazyStringFacade {
    public final LazyStringFacade list;

    public UnmodifiableLazyStringList(LazyStringFacade list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public Object getRaw(int index) {
        return this.list.getRaw(index);
    }

    @Override
    public List unmodifiableView() {
        return this.list.unmodifiableView();
    }

    @Override
    public LazyStringFacade makeImmutable() {
        return this;
    }
}
