/*
 * A singleton JSON null element. Its content is the text null, and it is marked as not a string,
 * so it prints without quotes.
 */
package app.syleren;

/**
 * JSON's null as an element (JsonNull): one shared instance, its content is the text null, not a
 * string. ElementSerializer reads and writes it.
 */
public final class ElementSerializerProvider extends PrimitiveValue {
    public static final ElementSerializerProvider INSTANCE = new ElementSerializerProvider();

    private ElementSerializerProvider() {
    }

    @Override
    public final boolean isString() {
        // False, so writers print the content bare as null and not as the quoted string "null".
        return false;
    }

    @Override
    public final String getContent() {
        return "null";
    }
}
