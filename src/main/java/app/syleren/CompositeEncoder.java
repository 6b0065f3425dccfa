package app.syleren;

/**
 * What Encoder.beginStructure returns: the composite encoder of StructuredEncoder, under every name the
 * generated serializers assign it to.
 */
public interface CompositeEncoder extends StructureEncoder, ElementEncoder {
}
