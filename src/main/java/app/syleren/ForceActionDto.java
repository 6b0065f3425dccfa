/*
 * Lists the actions the server can force before the user continues, with a Companion and a
 * serializer built lazily. PUBLICATION mode lets concurrent first calls each build one, but every
 * reader gets the first value that was published.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.ForceActionDto$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Action the server forces before the user may go on.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum ForceActionDto {
    CREDENTIALS, REGCODE, CHGPWD, SOFTFACTS, OTHERPATH;

    public static final ForceActionDto$Companion Companion = new ForceActionDto$Companion();

    /** The serializer, built on first use. */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(9).create());
}
