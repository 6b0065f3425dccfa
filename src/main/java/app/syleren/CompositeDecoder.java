package app.syleren;

/**
 * What Decoder.beginStructure returns: the composite decoder of StructuredDecoder, under every name the
 * generated serializers assign it to.
 */
public interface CompositeDecoder extends StructureDecoder, ElementDecoder {
    /** decodeElementIndex's answer once the structure has no more elements. */
    int DECODE_DONE = -1;

    /** decodeElementIndex's answer when the element can't be known (kotlinx's UNKNOWN_NAME). */
    int UNKNOWN_NAME = -3;
}
