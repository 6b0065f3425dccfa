/*
 * Holds a Lazy over the supplier and forwards every SerialDescriptor member to the descriptor the
 * supplier yields. Building the wrapper calls nothing, so a descriptor can refer to one that isn't
 * built yet.
 */
package app.syleren;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A descriptor taken from its supplier on first use (kotlinx's defer), so that descriptors that
 * name each other (the JSON element and its subtypes) can be built.
 */
public final class DeferredDescriptor implements SerialDescriptor {
    public final Lazy original;

    public DeferredDescriptor(Function0 deferred) {
        Checks.checkNotNullParameter(deferred, "deferred");
        // LazyKt.lazy is synchronized, so concurrent first uses run the supplier only once; if the
        // supplier throws, the next use tries again.
        this.original = LazyKt.lazy(deferred);
    }

    private SerialDescriptor original() {
        // Every member below goes through here, so the first call of any member is the one that
        // builds the descriptor.
        return (SerialDescriptor) this.original.getValue();
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public Object getKind() {
        return original().getKind();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }

    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public List getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
