/*
 * Lists the device kinds and exposes a lazily made serializer. In PUBLICATION mode, racing threads
 * may each run the factory, but all then use the first value stored.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.DeviceTypeDto$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Kind of device a connection reset applies to.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum DeviceType {
    CAS, SYLEREN;

    public static final DeviceTypeDto$Companion Companion = new DeviceTypeDto$Companion();

    /** The serializer, built on first use. */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(18).create());
}
