/*
 * Stand-in: Bouncy Castle's X9ObjectIdentifiers role (the ANSI X9.62 field identifiers) of
 * BezierPathBuilder (BC's X9FieldID), which nothing in the app builds or calls; here so that class
 * compiles.
 */
package app.syleren;

public interface ObjectIds {
    /** ansi-X9-62 id-fieldType characteristic-two-field. */
    Binding2 FIELD_ID = new Binding2("1.2.840.10045.1.2");
    /** The characteristic-two field's trinomial basis. */
    Binding2 TRINOMIAL_BASIS = FIELD_ID.append("3").append("2");
    /** The characteristic-two field's pentanomial basis. */
    Binding2 PENTANOMIAL_BASIS = FIELD_ID.append("3").append("3");
}
