/*
 * Only forwards the index, so its message is the parent's text, for example "An unknown field for
 * index 5".
 */
package app.syleren;

/** UnknownFieldException under the name some serializers throw. */
public class UnknownIndexException extends UnknownFieldException {
    public UnknownIndexException(int index) {
        super(index);
    }
}
