/*
 * Growable array of AsnEncodable elements that can hand out its own backing array without copying.
 * The frozen flag marks an array that toArray has handed out, and the next add then copies before
 * it writes.
 */
package app.syleren;

public final class ElementList {
    public static final AsnEncodable[] EMPTY = new AsnEncodable[0];
    public AsnEncodable[] elements;
    public int size;
    public boolean frozen;

    public ElementList() {
        this(10);
    }

    public final void add(AsnEncodable element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        int e = this.elements.length;
        int elementQ = this.size + 1;
        boolean qExceeded = elementQ > e;
        // Copy when the array was handed out by toArray() or is full.
        if (this.frozen | qExceeded) {
            // Capacity grows to 1.5 times the needed size. For example, with length 10 and size
            // 10, elementQ is 11 and the new length is max(10, 5 + 11) = 16. A frozen array that
            // is not full is copied at its current length.
            AsnEncodable[] elements = new AsnEncodable[Math.max(this.elements.length, (elementQ >> 1) + elementQ)];
            System.arraycopy((Object)this.elements, 0, (Object)elements, 0, this.size);
            this.elements = elements;
            this.frozen = false;
        }
        this.elements[this.size] = element;
        this.size = elementQ;
    }

    public final AsnEncodable get(int index) {
        if (index >= this.size) {
            throw new ArrayIndexOutOfBoundsException(index + " >= " + this.size);
        }
        return this.elements[index];
    }

    public final AsnEncodable[] toArray() {
        int size = this.size;
        if (size == 0) {
            return EMPTY;
        }
        // An exactly full array is returned as is and marked frozen; an array with spare slots is
        // trimmed into a copy of size elements.
        if (this.elements.length == size) {
            this.frozen = true;
            return this.elements;
        }
        AsnEncodable[] arrayCopy = new AsnEncodable[size];
        System.arraycopy((Object)this.elements, 0, (Object)arrayCopy, 0, size);
        return arrayCopy;
    }

    public ElementList(int i) {
        if (i < 0) {
            throw new IllegalArgumentException(StringTable.StringLookup.lookup(2457));
        }
        // Capacity 0 shares the EMPTY array, and the first add then grows it to length 1.
        this.elements = i == 0 ? EMPTY : new AsnEncodable[i];
        this.size = 0;
        this.frozen = false;
    }
}
