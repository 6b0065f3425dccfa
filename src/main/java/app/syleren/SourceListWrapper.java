/*
 * A list iterator over an ImmutableListBase. Its bound is fixed at construction from list.size(),
 * and each element is fetched from the source by index.
 */
package app.syleren;

public final class SourceListWrapper extends IndexedListIterator2 {
    public final ImmutableListBase source;

    public SourceListWrapper(ImmutableListBase list, int index) {
        super(list.size(), index);
        this.source = list;
    }

    @Override
    public final Object getElement(int index) {
        return this.source.get(index);
    }
}
