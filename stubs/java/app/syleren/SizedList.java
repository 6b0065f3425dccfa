// Stand-in: kotlin list role of ArrayIterator's type 6 that nothing in the app builds or calls; here so that
// ArrayIterator compiles.
package app.syleren;

public interface SizedList {
    int size();

    Object get(int index);
}
