/*
 * Iterates an ArrayBackedMap by index, yielding entries, values or keys depending on kind. Each
 * next() brackets its work with prepare() and finish(). It fails with NoSuchElementException once
 * cursor reaches the map's size, and otherwise advances cursor and records the index in
 * lastReturned.
 */
package app.syleren;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.syleren.StringTable;

public final class IndexedIterator extends IteratorBase implements Iterator<Object>, MarkerInterface {
    /**
     * 0 yields ArrayMapEntry views, 1 yields values, and any other number yields keys.
     */
    public final int kind;

    public IndexedIterator(ArrayBackedMap indexedList, int i) {
        super(indexedList);
        this.kind = i;
        String paramName = StringTable.get(1745);
        // The null check runs after super() because the superclass call must come first.
        Checks.checkParamNotNull(indexedList, paramName);
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                prepare();
                int index = this.cursor;
                ArrayBackedMap indexedList = (ArrayBackedMap) this.collection;
                // Example: with size 2, a third call finds cursor 2 and throws.
                if (index >= indexedList.size) throw new NoSuchElementException();
                this.cursor = index + 1;
                this.lastReturned = index;
                ArrayMapEntry arrayMapEntry = new ArrayMapEntry(indexedList, index);
                finish();
                return arrayMapEntry;
            case 1:
                prepare();
                int index2 = cursor;
                ArrayBackedMap indexedList2 = (ArrayBackedMap) this.collection;
                if (index2 >= indexedList2.size) throw new NoSuchElementException();
                cursor = index2 + 1;
                lastReturned = index2;
                Object obj = indexedList2.values[index2];
                finish();
                return obj;
            default:
                prepare();
                int index3 = cursor;
                ArrayBackedMap indexedList3 = (ArrayBackedMap) collection;
                if (index3 >= indexedList3.size) throw new NoSuchElementException();
                cursor = index3 + 1;
                lastReturned = index3;
                Object[] objArr = indexedList3.keys;
                Checks.checkNotNull(objArr);
                // Reads through lastReturned, which was just set to the same index as index3.
                Object obj2 = objArr[lastReturned];
                finish();
                return obj2;
        }
    }
}
