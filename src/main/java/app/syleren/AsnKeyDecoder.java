/*
 * Parses the outer sequence and checks the algorithm identifier and its parameters. It then reads
 * the prime, the generator and the optional private length, and decodes the public value from
 * inside the bit string. Each shape check throws IOException naming the size or identifier it
 * found. Cast and argument errors from the parsers are rewrapped the same way, so callers only
 * ever see IOException.
 */
package app.syleren;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Reads a Diffie-Hellman public key in the layout DhHelper.encodeKey writes:
 * SEQUENCE { AlgorithmIdentifier { dhKeyAgreement, SEQUENCE { p, g, l OPTIONAL } }, BIT STRING }
 * with the public value as a DER INTEGER inside the bit string.
 */
public final class AsnKeyDecoder {

    private AsnKeyDecoder() {
    }

    public static DhKeyParams decode(byte[] encoded) throws IOException {
        Checks.checkNotNullParameter(encoded, "encoded");
        try {
            AsnSequenceReader keyInfo = AsnSequenceReader.getInstance(Asn1Object.fromBytes(encoded));
            // Exactly two elements: the algorithm identifier and the key bits.
            if (keyInfo.size() != 2) {
                throw new IOException("bad sequence size: " + keyInfo.size());
            }
            AlgorithmIdentifier algorithm = AlgorithmIdentifier.fromObject(keyInfo.getObjectAt(0));
            if (!AsnAlgorithms.DH.equals(algorithm.algorithm)) {
                throw new IOException("algorithm identifier in public key not recognised: " + algorithm.algorithm);
            }
            if (algorithm.parameters == null) {
                throw new IOException("DH public key has no domain parameters");
            }
            AsnSequenceReader params = AsnSequenceReader.getInstance(algorithm.parameters);
            // Prime and generator are required; a third element, if present, is the private
            // length, and any further ones are not read.
            if (params.size() < 2) {
                throw new IOException("bad parameter sequence size: " + params.size());
            }
            BigInteger prime = ((AsnInteger) params.getObjectAt(0).toAsn1Object()).getValue();
            BigInteger generator = ((AsnInteger) params.getObjectAt(1).toAsn1Object()).getValue();
            // A missing length gives 0; intValue keeps only the low 32 bits of a larger value.
            int privateKeyLength = params.size() > 2 ? ((AsnInteger) params.getObjectAt(2).toAsn1Object()).getValue().intValue() : 0;
            AsnBitString keyBits = (AsnBitString) keyInfo.getObjectAt(1).toAsn1Object();
            // The bit string's bytes are themselves a DER INTEGER, so they are parsed a second
            // time.
            BigInteger publicValue = ((AsnInteger) Asn1Object.fromBytes(keyBits.getBytes())).getValue();
            return new DhPublicKeyParams(publicValue, new DhDomainParams(prime, generator, privateKeyLength));
        } catch (ClassCastException | IllegalArgumentException e) {
            // A structure of the wrong shape is a malformed key, as a parse error is.
            throw new IOException("malformed DH public key: " + e.getMessage(), e);
        }
    }
}
