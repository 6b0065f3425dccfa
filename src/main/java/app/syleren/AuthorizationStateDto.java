/*
 * Two states an authorization can have in the action history, with a lazily built serializer. In
 * PUBLICATION mode, concurrent first reads may build it more than once, yet every caller gets the
 * same stored instance.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.actionhistoryquery.AuthorizationStateDto$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * State of an authorization in the action history; OPEN's serial name is held in the string table.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum AuthorizationStateDto {
    FINALISED, OPEN;

    public static final AuthorizationStateDto$Companion Companion = new AuthorizationStateDto$Companion();

    /** The serializer, built on first use. */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(5).create());
}
