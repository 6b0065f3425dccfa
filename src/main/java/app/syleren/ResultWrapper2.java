/*
 * Immutable wrapper whose text form is the wrapped ClipContentSource's own toString.
 */
package app.syleren;

public final class ResultWrapper2 {
    public final ClipContentSource result;

    public ResultWrapper2(ClipContentSource result) {
        this.result = result;
    }

    @Override
    public final String toString() {
        return this.result.toString();
    }
}
