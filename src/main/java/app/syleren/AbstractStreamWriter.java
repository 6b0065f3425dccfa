/*
 * Identity conversion: toIterable rejects null and returns its argument unchanged as the Iterable.
 */
package app.syleren;

/** Views a lazy sequence as an Iterable for a for-each loop. */
public final class AbstractStreamWriter {

    private AbstractStreamWriter() {
    }

    public static Iterable toIterable(Iterable sequence) {
        Checks.checkNotNullParameter(sequence, "<this>");
        return sequence;
    }
}
