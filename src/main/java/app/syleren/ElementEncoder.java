package app.syleren;

/** The composite encoder under the name some serializers use; see StructuredEncoder. */
public interface ElementEncoder extends StructuredEncoder {
}
