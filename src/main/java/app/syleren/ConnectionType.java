/*
 * SYLEREN is declared before CAS, so their ordinals are 0 and 1; renaming either constant changes
 * its serialized form.
 */
package app.syleren;

/**
 * How a connection is activated and served: SYLEREN for the push-TAN gateway's own connections (17-character id in
 * the QR code), CAS for connections run over the CAS gateway (36-character id with a type). Serialized under its
 * constant names (EnumFactory case 25).
 */
public enum ConnectionType {
    SYLEREN, CAS
}
