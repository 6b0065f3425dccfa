/*
 * One method, toAsn1Object, through which code reads any value as an ASN.1 object.
 */
package app.syleren;

/**
 * Anything that has an ASN.1 form: value classes built from fields, and the ASN.1 objects
 * themselves, which return themselves.
 */
public interface AsnEncodable {
    Asn1Object toAsn1Object();
}
