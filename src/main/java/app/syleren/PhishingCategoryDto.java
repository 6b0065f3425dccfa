/*
 * Wire form of a phishing warning level, with its companion and serializer. The serializer is
 * built by EnumFactory on first access; in PUBLICATION mode racing threads may each build one, but
 * only the first stored value is kept.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.PhishingCategoryDto$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Level of a phishing warning.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum PhishingCategoryDto {
    LOW, HIGH, ALERT;

    public static final PhishingCategoryDto$Companion Companion = new PhishingCategoryDto$Companion();

    /** The serializer, built on first use. */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(10).create());
}
