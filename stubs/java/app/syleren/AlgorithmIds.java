package app.syleren;

/*
 * Stand-in: library-internal interface of object identifiers (BouncyCastle's X9ObjectIdentifiers kind):
 * the algorithm ids of which IntegerBytes accepts five, and the X9.62 field types that
 * KeyAgreementTask (BC's X9Curve, which implements it) tells apart. Nothing in the app builds or
 * calls them; here so that those classes compile.
 */
public interface AlgorithmIds {
    /** ansi-X9-62 id-fieldType prime-field. */
    Binding2 CURVE_ID = new Binding2("1.2.840.10045.1.1");
    /** ansi-X9-62 id-fieldType characteristic-two-field. */
    Binding2 ALT_CURVE_ID = ObjectIds.FIELD_ID;

    Id FIRST = Id.FIRST;
    Id SECOND = Id.SECOND;
    Id THIRD = Id.THIRD;
    Id FOURTH = Id.FOURTH;
    Id FIFTH = Id.FIFTH;

    /** IntegerBytes' five ids (which identifiers they stand for is not known). */
    enum Id {
        FIRST, SECOND, THIRD, FOURTH, FIFTH
    }
}
