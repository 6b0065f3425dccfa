/*
 * Slot over a PagePool that marks where a reader starts and later hands back the pages from that
 * mark. A negative pendingStart means idle. tryBegin claims only an idle slot, and drainPages
 * returns it to idle.
 */
package app.syleren;

public final class PageReader extends AbstractSlot {
    public long pendingStart;
    public Cursor cursor;

    @Override
    public final boolean tryBegin(SharedSlotPool pool) {
        PagePool p = (PagePool) pool;
        boolean began = false;
        // Only an idle slot begins, so a second tryBegin before drainPages returns false and keeps
        // the first mark.
        if (pendingStart < 0L) {
            long pos = p.position;
            // The pool limit is lowered to the start position when above it, so a limit of 9 with
            // position 4 becomes 4.
            if (pos < p.limit) {
                p.limit = pos;
            }
            pendingStart = pos;
            began = true;
        }
        return began;
    }

    @Override
    public final Resumable[] drainPages(SharedSlotPool pool) {
        PagePool p = (PagePool) pool;
        long start = pendingStart;
        // The slot goes back to idle (-1) and the cursor is dropped before the pages from the
        // saved start are taken.
        pendingStart = (-1);
        cursor = null;
        return p.takePages(start);
    }
}
