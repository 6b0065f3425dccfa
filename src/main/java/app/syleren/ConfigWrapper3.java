/*
 * Provides a read-only view over a mutable option store that reports itself as a
 * metering-repeating capture use case; the constructor seeds the store with a default capture
 * configuration. Getters forward to the store, either directly through an OptionsBundle cast of
 * configHolder or through getOptionOrDefault with a null fallback, so a missing typed option reads
 * as null. Derived values such as the input type, tags, image format and use-case range are
 * computed by static helpers in MessageFormat and CallbackUtil. Those helpers receive this object
 * and read back through the same getters.
 */
package app.syleren;

import android.util.Range;

import java.util.Set;

public final class ConfigWrapper3 implements Source {
    /**
     * Backing store returned by getConfigHolder; the OptionsBundle casts below assume the created
     * MutableOptions is also an OptionsBundle, otherwise they throw ClassCastException.
     */
    public final MutableOptions configHolder;

    public ConfigWrapper3() {
        MutableOptions options = MutableOptions.create();
        SharedInstance sharedInstance = new SharedInstance();
        // Seeds the default capture configuration so getDefaultCaptureConfig returns this
        // SharedInstance instead of null; the cast there requires it to be a CaptureDefaults.
        options.insertOption(Source.DEFAULT_CAPTURE_CONFIG, sharedInstance);
        this.configHolder = options;
    }

    @Override // app.syleren.Source
    public final Set getKeySet() {
        return ((OptionsBundle) getConfigHolder()).getKeySet();
    }

    @Override // app.syleren.Source
    public final SessionConfig getSessionConfig() {
        return (SessionConfig) getOptionOrDefault(Source.SESSION_CONFIG, null);
    }

    @Override // app.syleren.Source
    public final boolean containsOption(OptionKey key) {
        return ((OptionsBundle) getConfigHolder()).containsOption(key);
    }

    @Override // app.syleren.Source
    public final int getInputType() {
        return MessageFormat.inputTypeOf(this);
    }

    @Override // app.syleren.Source
    public final CaptureDefaults getDefaultCaptureConfig() {
        return (CaptureDefaults) getOptionOrDefault(Source.DEFAULT_CAPTURE_CONFIG, null);
    }

    @Override // app.syleren.Source
    public final Object retrieveOptionWithPriority(OptionKey key, Priority priority) {
        return ((OptionsBundle) getConfigHolder()).retrieveOptionWithPriority(key, priority);
    }

    @Override // app.syleren.Source
    public final String createUniqueTag(String baseName) {
        return MessageFormat.uniqueTagOf(this, baseName);
    }

    @Override // app.syleren.Source
    public final boolean hasStreamSharing() {
        return MessageFormat.streamSharingOf(this);
    }

    @Override // app.syleren.Source
    public final void attachCallback(OptionVisitor callback) {
        this.configHolder.attachCallback(callback);
    }

    @Override // app.syleren.Source
    public final Object getOptionValue(OptionKey key) {
        return ((OptionsBundle) getConfigHolder()).getOptionValue(key);
    }

    @Override // app.syleren.Source
    public final CameraUseCaseType getCaptureType() {
        // Fixed value, independent of any stored option.
        return CameraUseCaseType.METERING_REPEATING;
    }

    @Override // app.syleren.Source
    public final CameraSelector getCaptureStageConfig() {
        return (CameraSelector) getOptionOrDefault(Source.CAPTURE_STAGE_CONFIG, null);
    }

    @Override // app.syleren.Source
    public final boolean isCaptureEnabled() {
        return MessageFormat.captureEnabledOf(this);
    }

    @Override // app.syleren.Source
    public final Object getOptionOrDefault(OptionKey key, Object defaultValue) {
        return ((OptionsBundle) getConfigHolder()).getOptionOrDefault(key, defaultValue);
    }

    @Override // app.syleren.Source
    public final void clearOptions() {
        // Looks up the Refreshable.KEY option, or null when it is absent, and hands it to
        // CallbackUtil.consume; nothing is removed from configHolder here.
        CallbackUtil.consume(getOptionOrDefault(Refreshable.KEY, null));
    }

    @Override // app.syleren.Source
    public final ConfigRange getUseCaseRange() {
        return CallbackUtil.rangeOf(this);
    }

    @Override // app.syleren.Source
    public final CameraFilter getCameraSelector() {
        return (CameraFilter) getOptionOrDefault(Source.CAMERA_SELECTOR, null);
    }

    @Override // app.syleren.Source
    public final String getTagBundleName() {
        return MessageFormat.tagBundleNameOf(this);
    }

    @Override // app.syleren.Source
    public final ProxyBase getConfigHolder() {
        return this.configHolder;
    }

    @Override // app.syleren.Source
    public final Range getResolutionRange() {
        return (Range) getOptionOrDefault(Source.RESOLUTION_RANGE, null);
    }

    @Override // app.syleren.Source
    public final int getCaptureStageCount() {
        // Unlike the other typed getters this one has no default: the returned Object is unboxed
        // to int, so a null value raises NullPointerException.
        return (Integer) getOptionValue(CaptureKeys.STAGE_COUNT);
    }

    @Override // app.syleren.Source
    public final Priority getPriorityOf(OptionKey key) {
        return ((OptionsBundle) getConfigHolder()).getPriorityOf(key);
    }

    @Override // app.syleren.Source
    public final Set getOptionPriorities(OptionKey key) {
        return ((OptionsBundle) getConfigHolder()).getOptionPriorities(key);
    }

    @Override // app.syleren.Source
    public final int getImageFormat() {
        return MessageFormat.imageFormatOf(this);
    }
}
