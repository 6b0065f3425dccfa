/*
 * Lists the operating systems and exposes a lazily made serializer. In PUBLICATION mode, threads
 * racing on first access may each run the factory, but all then use the first value stored.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceOsDto$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Operating system of a device.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum DeviceOsDto {
    IOS, ANDROID;

    public static final DeviceOsDto$Companion Companion = new DeviceOsDto$Companion();

    /** The serializer, built on first use. */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(8).create());
}
