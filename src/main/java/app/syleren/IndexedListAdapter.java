/*
 * List iterator over an ImmutableListBase that fetches each element by index from that list. The
 * size is taken once at construction, and position is the starting index.
 */
package app.syleren;

public final class IndexedListAdapter extends IndexedListIterator {
    public final ImmutableListBase source;

    public IndexedListAdapter(ImmutableListBase source, int position) {
        super(source.size(), position);
        this.source = source;
    }

    @Override
    public final Object elementAt(int i) {
        return this.source.get(i);
    }
}
