package app.syleren;

/** The composite decoder under the name some serializers use; see StructuredDecoder. */
public interface StructureDecoder extends StructuredDecoder {
}
