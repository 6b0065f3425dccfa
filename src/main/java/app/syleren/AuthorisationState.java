/*
 * Four states an authorization can reach after finalization. The serializer comes from a lazy in
 * PUBLICATION mode, so racing first calls may each build one, but all of them use the first value
 * stored.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationfinalization.AuthorizationStateDto$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * State of an authorization after finalization; OPEN's serial name is held in the string table.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum AuthorisationState {
    /**
     * FINALISED and OPEN match the action-history states; REVOKED and FAILED exist only in this
     * enum.
     */
    FINALISED, OPEN, REVOKED, FAILED;

    public static final AuthorizationStateDto$Companion Companion = new AuthorizationStateDto$Companion();

    /** The serializer, built on first use. */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(14).create());
}
