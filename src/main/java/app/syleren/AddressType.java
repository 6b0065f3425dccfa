/*
 * Enum of the two address kinds, each with two lazily built enum serializers that every caller
 * shares.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.AddressType$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Kind of address a reset code can be sent to. serializerLazy is the domain model's serializer, serializerDelegate the DTO's; both use the same names.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum AddressType {
    MOBILE, POSTAL;

    public static final AddressType$Companion Companion = new AddressType$Companion();

    /** The serializer, built on first use. */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(27).create());

    /** The serializer, built on first use. */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(17).create());
}
