/*
 * Lists the categories of black list entries sent at app start, with a companion and a lazily
 * built serializer; under PUBLICATION mode, threads racing on first use may each build one, but
 * all keep the first stored.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.appstart.BlackListCategoryDto$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Category of a black list entry sent at app start.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum BlackListCategoryDto {
    INFO, WARNING, ERROR;

    public static final BlackListCategoryDto$Companion Companion = new BlackListCategoryDto$Companion();

    /** The serializer, built on first use. */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(6).create());
}
