/*
 * Forced action of a business case result, with a Companion and a lazily built serializer. In
 * PUBLICATION mode concurrent first calls may each build one, but all readers get the first value
 * published.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.businesscase.ForcedActionDto$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Action a business case result forces.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum ForcedActionDto {
    GEN_QR;

    public static final ForcedActionDto$Companion Companion = new ForcedActionDto$Companion();

    /** The serializer, built on first use. */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(13).create());
}
