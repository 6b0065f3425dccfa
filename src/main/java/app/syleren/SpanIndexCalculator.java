/*
 * Computes grid positions for items that each take one span: the span index is position modulo
 * spanCount and the group index counts full rows before the position. Each result can be memoised
 * in a SparseIntArray when its flag is on, and group lookups restart from the nearest cached
 * earlier position instead of position 0.
 */
package app.syleren;

import android.util.SparseIntArray;

public final class SpanIndexCalculator {
    /**
     * Declared Object but cast to SparseIntArray at each use; the int constructor leaves both
     * null, so a flag must only be enabled once its cache is set.
     */
    public Object indexCache;
    public Object groupCache;
    public boolean indexCacheEnabled;
    public boolean groupCacheEnabled;

    public SpanIndexCalculator() {
        this.indexCache = new SparseIntArray();
        this.groupCache = new SparseIntArray();
        this.indexCacheEnabled = false;
        this.groupCacheEnabled = false;
    }

    // Leaves both caches unset.
    public SpanIndexCalculator(int ignored) {}

    public int getSpanIndex(int position, int spanCount) {
        if (!this.indexCacheEnabled) {
            return position % spanCount;
        }
        // -1 marks a miss because span indexes are never negative for a positive spanCount.
        int result = ((SparseIntArray) this.indexCache).get(position, -1);
        if (result != -1) {
            return result;
        }
        int result2 = position % spanCount;
        ((SparseIntArray) this.indexCache).put(position, result2);
        return result2;
    }

    public int getSpanGroupIndex(int position, int spanCount) {
        if (!this.groupCacheEnabled) {
            return computeSpanIndex(position, spanCount);
        }
        int result = ((SparseIntArray) this.groupCache).get(position, -1);
        if (result != -1) {
            return result;
        }
        int result2 = computeSpanIndex(position, spanCount);
        ((SparseIntArray) this.groupCache).put(position, result2);
        return result2;
    }

    public int computeSpanIndex(int position, int spanCount) {
        int groupIndex;
        int currentSpanIndex;
        int nextSpanIndex;
        if (this.groupCacheEnabled) {
            SparseIntArray groupCache = (SparseIntArray) this.groupCache;
            int maxGroup = groupCache.size() - 1;
            int minGroup = 0;
            // Binary search for the first cached key not below the position.
            while (minGroup <= maxGroup) {
                int middle = (minGroup + maxGroup) >>> 1;
                if (groupCache.keyAt(middle) >= position) {
                    maxGroup = middle - 1;
                } else {
                    minGroup = middle + 1;
                }
            }
            int prevGroup;
            if (minGroup - 1 >= 0 && minGroup - 1 < groupCache.size()) {
                prevGroup = groupCache.keyAt(minGroup - 1);
            } else {
                prevGroup = -1;
            }
            if (prevGroup != -1) {
                groupIndex = ((SparseIntArray) this.groupCache).get(prevGroup);
                // Resumes after the cached position: with spanCount 3, cached group 1 at position
                // 4 and target 7, the span of 4 is 1, so next becomes 2 and the loop walks 5 and
                // 6, wrapping to group 2 at 5.
                currentSpanIndex = prevGroup + 1;
                nextSpanIndex = getSpanIndex(prevGroup, spanCount) + 1;
                if (nextSpanIndex == spanCount) {
                    groupIndex++;
                    nextSpanIndex = 0;
                }
            } else {
                nextSpanIndex = 0;
                groupIndex = 0;
                currentSpanIndex = 0;
            }
        } else {
            nextSpanIndex = 0;
            groupIndex = 0;
            currentSpanIndex = 0;
        }
        // Each step moves one span and reaching spanCount starts a new group; uncached, position 7
        // with spanCount 3 ends with group 2 and span 1.
        for (int index = currentSpanIndex; index < position; index++) {
            nextSpanIndex++;
            if (nextSpanIndex == spanCount) {
                groupIndex++;
                nextSpanIndex = 0;
            } else if (nextSpanIndex > spanCount) {
                groupIndex++;
                nextSpanIndex = 1;
            }
        }
        return nextSpanIndex + 1 > spanCount ? groupIndex + 1 : groupIndex;
    }

    public void clearCache() {
        ((SparseIntArray) this.indexCache).clear();
    }
}
