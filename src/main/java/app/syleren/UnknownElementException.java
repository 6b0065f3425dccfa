/*
 * Only forwards the index, so its message is the parent's text, for example "An unknown field for
 * index 2".
 */
package app.syleren;

/** UnknownFieldException under the name some serializers throw. */
public class UnknownElementException extends UnknownFieldException {
    public UnknownElementException(int index) {
        super(index);
    }
}
