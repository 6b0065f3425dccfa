/*
 * Five maps, each keyed by base or class, filled during module setup.
 * registerPolymorphicSerializer keeps the subclass table and the serial-name table in agreement.
 * It runs both conflict checks before writing to either map, so a rejected registration adds no
 * serializer to either.
 */
package app.syleren;

import java.util.HashMap;

/**
 * Collects serializer registrations for a serializers module (kotlinx's SerializersModuleBuilder).
 * ConfigLambda hands its five tables to SerializersModuleHolder once every PolymorphicBuilder has
 * installed itself.
 */
public final class SerializersCollector {
    /** class -> serializer used where a property is marked contextual. */
    public final HashMap contextualProviders = new HashMap();
    /** base class -> (subclass -> serializer). */
    public final HashMap polymorphicSerializers = new HashMap();
    /** base class -> function choosing a serializer for a value with no registered subclass. */
    public final HashMap defaultSerializerProviders = new HashMap();
    /** base class -> (serial name -> serializer), for reading the type discriminator. */
    public final HashMap namedSerializers = new HashMap();
    /** base class -> function choosing a serializer for an unknown serial name. */
    public final HashMap defaultDeserializerProviders = new HashMap();

    /**
     * Registers serializer for subclass under base. The same subclass registered twice with another
     * serializer, or two subclasses under one serial name, is an error, since reading could not tell
     * them apart.
     */
    public final void registerPolymorphicSerializer(TypeKey base, TypeKey subclass, kotlinx.serialization.KSerializer serializer) {
        Checks.checkNotNullParameter(base, "baseClass");
        Checks.checkNotNullParameter(subclass, "concreteClass");
        Checks.checkNotNullParameter(serializer, "concreteSerializer");
        // The serial name comes from the serializer's own descriptor, so two serializers with
        // equal descriptor names clash even when they are for different subclasses.
        String name = serializer.getDescriptor().getSerialName();
        HashMap bySubclass = (HashMap) polymorphicSerializers.get(base);
        // Inner maps are created on first use and before the checks, so a registration that is
        // then rejected can still leave empty maps under base.
        if (bySubclass == null) {
            bySubclass = new HashMap();
            polymorphicSerializers.put(base, bySubclass);
        }
        Object previous = bySubclass.get(subclass);
        HashMap byName = (HashMap) namedSerializers.get(base);
        if (byName == null) {
            byName = new HashMap();
            namedSerializers.put(base, byName);
        }
        // Registering an equal serializer again for the same subclass passes, and the writes below
        // just replace it with itself.
        if (previous != null && !previous.equals(serializer)) {
            throw new IllegalArgumentException("Serializer for " + subclass + " already registered in the scope of " + base);
        }
        Object named = byName.get(name);
        // For example, subclasses A and B whose serializers both report the name "x" fail here on
        // the second registration.
        if (named != null && !named.equals(serializer)) {
            throw new IllegalArgumentException("Multiple polymorphic serializers in the scope of " + base + " have the same serial name '" + name + "'");
        }
        // Both writes happen only after both checks pass, which keeps the two tables consistent.
        bySubclass.put(subclass, serializer);
        byName.put(name, serializer);
    }
}
