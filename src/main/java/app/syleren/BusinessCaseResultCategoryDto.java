/*
 * Lists the three categories a business case result can have, with a companion object and a
 * serializer built lazily by EnumFactory. In PUBLICATION mode, concurrent first calls may each run
 * the factory, but all callers then get the same stored serializer.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.businesscase.BusinessCaseResultCategoryDto$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Category of a business case result.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum BusinessCaseResultCategoryDto {
    INFO, WARNING, ERROR;

    public static final BusinessCaseResultCategoryDto$Companion Companion = new BusinessCaseResultCategoryDto$Companion();

    /** The serializer, built on first use. */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(12).create());
}
