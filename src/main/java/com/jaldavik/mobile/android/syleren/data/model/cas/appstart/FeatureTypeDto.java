package com.jaldavik.mobile.android.syleren.data.model.cas.appstart;

import kotlinx.serialization.KSerializer;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.ConnectionMode;
import app.syleren.ConnectionModeResolver;
import app.syleren.EnumEntriesSupport;
import app.syleren.EnumEntryList;
import app.syleren.EnumValueName;
import app.syleren.FeatureTypeSerializer;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import app.syleren.MissingStateException;
import app.syleren.UnknownValueProvider;

public enum FeatureTypeDto implements UnknownValueProvider {
    @EnumValueName("AUTH_GET") AUTH_GET,
    /**
     * The serial name is spelled AUTH_FINALISE while the constant is AUTH_FINALIZE, so the text on
     * the wire differs from name() for this entry only.
     */
    @EnumValueName("AUTH_FINALISE") AUTH_FINALIZE,
    @EnumValueName("BRES_GET") BRES_GET,
    @EnumValueName("GROUP_GET") GROUP_GET,
    @EnumValueName("GROUP_CREATE") GROUP_CREATE,
    @EnumValueName("GROUP_DELETE") GROUP_DELETE,
    @EnumValueName("GROUP_RENAME") GROUP_RENAME,
    @EnumValueName("GROUP_DEVICE_DELETE") GROUP_DEVICE_DELETE,
    @EnumValueName("GROUP_DEVICE_ADD") GROUP_DEVICE_ADD,
    @EnumValueName("GROUP_ICON_CHANGE") GROUP_ICON_CHANGE,
    @EnumValueName("GROUP_CHANGE") GROUP_CHANGE,
    @EnumValueName("DEVICE_ACTIVATE") DEVICE_ACTIVATE,
    @EnumValueName("SYLEREN_ACTIVATE") SYLEREN_ACTIVATE,
    @EnumValueName("DEVICE_BIO_ACTIVATE") DEVICE_BIO_ACTIVATE,
    @EnumValueName("DEVICE_RENEW_INIT") DEVICE_RENEW_INIT,
    @EnumValueName("DEVICE_RENEW") DEVICE_RENEW,
    @EnumValueName("DEVICE_ADD") DEVICE_ADD,
    @EnumValueName("DEVICE_DELETE") DEVICE_DELETE,
    @EnumValueName("DEVICE_ALIAS_CREATE") DEVICE_ALIAS_CREATE,
    @EnumValueName("DEVICE_ALIAS_DELETE") DEVICE_ALIAS_DELETE,
    @EnumValueName("DEVICE_ALIAS_RENAME") DEVICE_ALIAS_RENAME,
    @EnumValueName("USER_BLOCK") USER_BLOCK,
    @EnumValueName("AUTH_HISTORY") AUTH_HISTORY,
    @EnumValueName("USER_PWD") USER_PWD,
    @EnumValueName("SYLEREN_MIGLIST") SYLEREN_MIGLIST,
    @EnumValueName("SYLEREN_MIGACTV") SYLEREN_MIGACTV,
    @EnumValueName("SYLEREN_SWITCH") SYLEREN_SWITCH,
    /**
     * UNKNOWN has no serial name annotation; its raw text is kept in unknownFeatureName instead.
     */
    UNKNOWN;

    /**
     * Built once from values() when the class initializes; getEntries hands out this same object
     * on every call.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesSupport.entriesOf(values());
    public static final Companion Companion = new Companion();
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but only the first
     * stored result is returned from then on.
     */
    private static final LazyValue $cachedSerializer$delegate = app.syleren.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.syleren.EnumFactory(7));
    /**
     * Written only by setUnknownFeatureName and getUnknown; because each enum constant exists once
     * in the process, a name written on UNKNOWN is seen through every reference to UNKNOWN until
     * the next write replaces it.
     */
    private String unknownFeatureName;

    private static final KSerializer _init_$_anonymous_() {
        return FeatureTypeSerializer.INSTANCE;
    }

    /**
     * Returns FeatureTypeSerializer.INSTANCE on every call, without going through the lazy cache
     * that Companion.serializer reads.
     */
    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getUnknownFeatureName() {
        return unknownFeatureName;
    }

    public final void setUnknownFeatureName(String unknownFeatureName) {
        this.unknownFeatureName = unknownFeatureName;
    }

    /**
     * Each named constant maps to the ConnectionMode constant with the same Java name, so
     * AUTH_FINALIZE maps to ConnectionMode.AUTH_FINALIZE and not to the AUTH_FINALISE spelling.
     */
    public final ConnectionMode toDomainModel()
    {
        ConnectionMode mode;
        switch (this)
        {
            case AUTH_GET:
                mode = ConnectionMode.AUTH_GET;
                break;

            case AUTH_FINALIZE:
                mode = ConnectionMode.AUTH_FINALIZE;
                break;

            case BRES_GET:
                mode = ConnectionMode.BRES_GET;
                break;

            case GROUP_GET:
                mode = ConnectionMode.GROUP_GET;
                break;

            case GROUP_CREATE:
                mode = ConnectionMode.GROUP_CREATE;
                break;

            case GROUP_DELETE:
                mode = ConnectionMode.GROUP_DELETE;
                break;

            case GROUP_RENAME:
                mode = ConnectionMode.GROUP_RENAME;
                break;

            case GROUP_DEVICE_DELETE:
                mode = ConnectionMode.GROUP_DEVICE_DELETE;
                break;

            case GROUP_DEVICE_ADD:
                mode = ConnectionMode.GROUP_DEVICE_ADD;
                break;

            case GROUP_ICON_CHANGE:
                mode = ConnectionMode.GROUP_ICON_CHANGE;
                break;

            case GROUP_CHANGE:
                mode = ConnectionMode.GROUP_CHANGE;
                break;

            case DEVICE_ACTIVATE:
                mode = ConnectionMode.DEVICE_ACTIVATE;
                break;

            case SYLEREN_ACTIVATE:
                mode = ConnectionMode.SYLEREN_ACTIVATE;
                break;

            case DEVICE_BIO_ACTIVATE:
                mode = ConnectionMode.DEVICE_BIO_ACTIVATE;
                break;

            case DEVICE_RENEW_INIT:
                mode = ConnectionMode.DEVICE_RENEW_INIT;
                break;

            case DEVICE_RENEW:
                mode = ConnectionMode.DEVICE_RENEW;
                break;

            case DEVICE_ADD:
                mode = ConnectionMode.DEVICE_ADD;
                break;

            case DEVICE_DELETE:
                mode = ConnectionMode.DEVICE_DELETE;
                break;

            case DEVICE_ALIAS_CREATE:
                mode = ConnectionMode.DEVICE_ALIAS_CREATE;
                break;

            case DEVICE_ALIAS_DELETE:
                mode = ConnectionMode.DEVICE_ALIAS_DELETE;
                break;

            case DEVICE_ALIAS_RENAME:
                mode = ConnectionMode.DEVICE_ALIAS_RENAME;
                break;

            case USER_BLOCK:
                mode = ConnectionMode.USER_BLOCK;
                break;

            case AUTH_HISTORY:
                mode = ConnectionMode.AUTH_HISTORY;
                break;

            case USER_PWD:
                mode = ConnectionMode.USER_PWD;
                break;

            case SYLEREN_MIGLIST:
                mode = ConnectionMode.SYLEREN_MIGLIST;
                break;

            case SYLEREN_MIGACTV:
                mode = ConnectionMode.SYLEREN_MIGACTV;
                break;

            case SYLEREN_SWITCH:
                mode = ConnectionMode.SYLEREN_SWITCH;
                break;

            case UNKNOWN:
            {
                ConnectionModeResolver companion = ConnectionMode.Companion;
                // The stored name is read only to be checked; once it is present the result is
                // ConnectionMode.UNKNOWN whatever the name says.
                String str = unknownFeatureName;

                // The raw name must have been set through getUnknown
                Checks.checkNotNull(str);

                companion.getClass();

                mode = ConnectionMode.UNKNOWN;
                break;
            }

            default:
                // Every constant has a case above, so this line is reached only if a constant is
                // added without a matching case.
                throw new MissingStateException();
        }
        return mode;
    }

    @Override
    public FeatureTypeDto getUnknown(final String unknown)
    {
        Checks.checkParamNotNull(unknown, "unknown");
        // Remembers the raw name on the shared UNKNOWN constant
        FeatureTypeDto the_unknown = UNKNOWN;
        the_unknown.unknownFeatureName = unknown;
        return the_unknown;
    }

    public static final class Companion
    {
        public final KSerializer serializer()
        {
            // The first call resolves the lazy value and later calls reuse it; the cast relies on
            // that value being a KSerializer.
            return (KSerializer) FeatureTypeDto.$cachedSerializer$delegate.getValue();
        }
    }
}
