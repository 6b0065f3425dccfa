/*
 * Three category constants with a companion object and a serializer built lazily in PUBLICATION
 * mode, where concurrent first calls may each run the factory but all of them get the first stored
 * result.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.actionhistoryquery.ActionCategoryDto$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Category of an action in the action history.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum ActionCategoryDto {
    INFO, WARNING, ERROR;

    public static final ActionCategoryDto$Companion Companion = new ActionCategoryDto$Companion();

    /** The serializer, built on first use. */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(4).create());
}
