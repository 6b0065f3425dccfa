package app.syleren;

import android.util.Range;

import java.util.Set;

/*
 * Stand-in: CameraX (UseCaseConfig) internal role of UseCaseInfo/ConfigWrapper3 that nothing in the app
 * builds or calls; here so that those classes compile.
 */
public interface Source {
    // UseCaseConfig's zero-shutter-lag switch. The library's option names are not written here (the
    // app hides such names); a stand-in key has an id of its own.
    OptionKey DISABLE_OPTION = new OptionKey(Boolean.class, null, "Source.DISABLE_OPTION");
    /** UseCaseConfig's surface occupancy priority and capture type keys (stand-in ids of their own, as above). */
    OptionKey OPTION_PRIORITY = OptionKey.create("Source.OPTION_PRIORITY", Integer.class, null);
    OptionKey OPTION_USE_CASE_TYPE = OptionKey.create("Source.OPTION_USE_CASE_TYPE", CameraUseCaseType.class, null);

    /**
     * The further option keys that ConfigWrapper3's reads name (UseCaseConfig's session config, default
     * capture config, camera selector, capture stage config and resolution range; ImageInputConfig's input
     * format and dynamic range; the stream-sharing and capture switches, the
     * image format): stand-in ids of their own, as above. TargetConfig's target name is
     * TargetKeyConfig.STRING_KEY, under which the use-case builders set it.
     */
    OptionKey SESSION_CONFIG = OptionKey.create("Source.SESSION_CONFIG", Object.class, null);
    OptionKey DEFAULT_CAPTURE_CONFIG = OptionKey.create("Source.DEFAULT_CAPTURE_CONFIG", Object.class, null);
    OptionKey CAMERA_SELECTOR = OptionKey.create("Source.CAMERA_SELECTOR", Object.class, null);
    OptionKey CAPTURE_STAGE_CONFIG = OptionKey.create("Source.CAPTURE_STAGE_CONFIG", Object.class, null);
    OptionKey RESOLUTION_RANGE = OptionKey.create("Source.RESOLUTION_RANGE", Range.class, null);
    OptionKey INPUT_FORMAT = OptionKey.create("Source.INPUT_FORMAT", Integer.class, null);
    OptionKey DYNAMIC_RANGE = OptionKey.create("Source.DYNAMIC_RANGE", ConfigRange.class, null);
    OptionKey STREAM_SHARING = OptionKey.create("Source.STREAM_SHARING", Boolean.class, null);
    OptionKey CAPTURE_ENABLED = OptionKey.create("Source.CAPTURE_ENABLED", Boolean.class, null);
    OptionKey IMAGE_FORMAT = OptionKey.create("Source.IMAGE_FORMAT", Integer.class, null);

    /** UseCaseConfig's input format (ConfigWrapper3 answers it; ResolutionSelector picks sizes by it). */
    int getInputType();

    /**
     * ReadableConfig.getConfig: the options this use-case config reads. A config that keeps none of its own
     * (the stand-in configs) reads an empty store.
     */
    default ProxyBase getConfigHolder() {
        // CameraX's ReadableConfig gives getConfig no default, so each config there must answer
        // its own store.
        return OptionsStore.EMPTY;
    }

    // ReadableConfig's reads, each through getConfigHolder() as the library's default methods do.
    default Set getKeySet() {
        return getConfigHolder().listKeys();
    }

    default boolean containsOption(OptionKey key) {
        return getConfigHolder().containsOption(key);
    }

    default Object getOptionValue(OptionKey key) {
        return getConfigHolder().retrieveOption(key);
    }

    default Object getOptionOrDefault(OptionKey key, Object defaultValue) {
        return getConfigHolder().retrieveOptionOrDefault(key, defaultValue);
    }

    default Object retrieveOptionWithPriority(OptionKey key, Priority priority) {
        return getConfigHolder().valueAt(key, priority);
    }

    default Priority getPriorityOf(OptionKey key) {
        return getConfigHolder().getOptionPriority(key);
    }

    default Set getOptionPriorities(OptionKey key) {
        return getConfigHolder().priorities(key);
    }

    /** ReadableConfig.findOptions: each option key in turn, until the visitor answers false. */
    default void attachCallback(OptionVisitor callback) {
        // Every key is offered here, where CameraX's findOptions takes an id prefix and offers
        // only the keys whose ids start with it.
        for (Object key : getConfigHolder().listKeys()) {
            if (!callback.onOptionMatched((OptionKey) key)) {
                return;
            }
        }
    }

    // UseCaseConfig's, ImageInputConfig's and TargetConfig's typed reads.
    default SessionConfig getSessionConfig() {
        return (SessionConfig) getOptionOrDefault(SESSION_CONFIG, null);
    }

    default CaptureDefaults getDefaultCaptureConfig() {
        return (CaptureDefaults) getOptionOrDefault(DEFAULT_CAPTURE_CONFIG, null);
    }

    default CameraSelector getCaptureStageConfig() {
        return (CameraSelector) getOptionOrDefault(CAPTURE_STAGE_CONFIG, null);
    }

    default CameraFilter getCameraSelector() {
        return (CameraFilter) getOptionOrDefault(CAMERA_SELECTOR, null);
    }

    default Range getResolutionRange() {
        return (Range) getOptionOrDefault(RESOLUTION_RANGE, null);
    }

    default CameraUseCaseType getCaptureType() {
        return (CameraUseCaseType) getOptionValue(OPTION_USE_CASE_TYPE);
    }

    default int getCaptureStageCount() {
        return (Integer) getOptionValue(CaptureKeys.STAGE_COUNT);
    }

    default String createUniqueTag(String baseName) {
        return MessageFormat.uniqueTagOf(this, baseName);
    }

    default String getTagBundleName() {
        return MessageFormat.tagBundleNameOf(this);
    }

    default boolean hasStreamSharing() {
        return MessageFormat.streamSharingOf(this);
    }

    default boolean isCaptureEnabled() {
        return MessageFormat.captureEnabledOf(this);
    }

    default int getImageFormat() {
        return MessageFormat.imageFormatOf(this);
    }

    default ConfigRange getUseCaseRange() {
        return CallbackUtil.rangeOf(this);
    }

    /** UseCaseEventConfig's callback read, handed to the merged no-op consumer. */
    default void clearOptions() {
        CallbackUtil.consume(getOptionOrDefault(Refreshable.KEY, null));
    }
}
