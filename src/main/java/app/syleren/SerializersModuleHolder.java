/*
 * An immutable holder of the module's five tables. Every table is typed as Object, may be null as
 * in EMPTY, and must be cast by whoever reads it.
 */
package app.syleren;

/**
 * The serializers a format looks up by class at run time (kotlinx's SerializersModule): contextual
 * serializers and the polymorphic tables. The app's models all name their serializers; the exchange's
 * codecs (ConfigLambda) fill the polymorphic tables with the subclasses of the exchange DTOs' bases.
 */
public final class SerializersModuleHolder {
    /** A module with nothing registered. */
    public static final SerializersModuleHolder EMPTY = new SerializersModuleHolder(null, null, null, null, null);

    /**
     * The constructor stores the references it is given, so changes made later to maps passed in
     * show through these fields.
     */
    public final Object contextual;
    public final Object polymorphic;
    public final Object polymorphicDefaultSerializers;
    public final Object polymorphicNames;
    public final Object polymorphicDefaultDeserializers;

    public SerializersModuleHolder(Object contextual, Object polymorphic, Object polymorphicDefaultSerializers,
            Object polymorphicNames, Object polymorphicDefaultDeserializers) {
        this.contextual = contextual;
        this.polymorphic = polymorphic;
        this.polymorphicDefaultSerializers = polymorphicDefaultSerializers;
        this.polymorphicNames = polymorphicNames;
        this.polymorphicDefaultDeserializers = polymorphicDefaultDeserializers;
    }
}
