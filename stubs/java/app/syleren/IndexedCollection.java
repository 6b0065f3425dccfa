// Stand-in: kotlin collection role of ArrayIterator's type 0 (an indexed read-only collection) that nothing
// in the app builds or calls; here so that ArrayIterator compiles.
package app.syleren;

public interface IndexedCollection {
    int size();

    Object get(int index);
}
