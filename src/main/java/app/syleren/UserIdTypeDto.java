/*
 * The same two constants as UserIdType, in the same order, plus a companion and a serializer built
 * on first use. In PUBLICATION mode several threads may build the serializer at once, but all of
 * them get the first value stored.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.UserIdTypeDto$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Kind of user id in the credentials.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum UserIdTypeDto {
    ONLB, CAS;

    public static final UserIdTypeDto$Companion Companion = new UserIdTypeDto$Companion();

    /** The serializer, built on first use. */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(11).create());
}
