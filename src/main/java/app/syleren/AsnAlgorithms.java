/*
 * Only constants, behind a private constructor; AsnKeyDecoder compares DH against the algorithm
 * identifier it parses.
 */
package app.syleren;

/**
 * Object identifiers of the algorithms the app writes into key structures.
 */
public final class AsnAlgorithms {
    /** PKCS #3 dhKeyAgreement: parameters are SEQUENCE { prime, base, privateValueLength OPTIONAL }. */
    public static final Binding2 DH = new Binding2("1.2.840.113549.1.3.1");

    private AsnAlgorithms() {
    }
}
