/*
 * Collects subclass and serializer pairs for one base class. installTo then registers each pair
 * with the collector, in the order added. Pairs added after an install reach only later installs.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * The subclasses of one polymorphic base class (kotlinx's PolymorphicModuleBuilder): collected with
 * addSerializer, then written into a SerializersCollector by installTo.
 */
public final class PolymorphicBuilder {
    public final TypeKey baseClass;
    /** Pairs of subclass and its serializer, in registration order. */
    public final List subclasses = new ArrayList();

    public PolymorphicBuilder(TypeKey baseClass) {
        Checks.checkNotNullParameter(baseClass, "baseClass");
        this.baseClass = baseClass;
    }

    public final void addSerializer(TypeKey subclass, KSerializer serializer) {
        Checks.checkNotNullParameter(subclass, "subclass");
        Checks.checkNotNullParameter(serializer, "serializer");
        // Stored as a two-slot array, subclass first; installTo casts it back by position.
        this.subclasses.add(new Object[]{subclass, serializer});
    }

    public final void installTo(SerializersCollector collector) {
        Checks.checkNotNullParameter(collector, "builder");
        // Every call registers all pairs again; repeated calls pass duplicates to the collector.
        for (Object entry : this.subclasses) {
            Object[] pair = (Object[]) entry;
            collector.registerPolymorphicSerializer(this.baseClass, (TypeKey) pair[0], (KSerializer) pair[1]);
        }
    }
}
