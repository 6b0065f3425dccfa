/*
 * Declares three shared ConfigOption keys, each typed by a class and built with a null second
 * argument: a session processor, a use-case combination rule and a use-case rule.
 */
package app.syleren;

import app.syleren.StringTable;

public interface CameraConfigOptions extends ConfigSource {
    ConfigOption sessionProcessor = new ConfigOption(CaptureSessionProcessor.class, null, "camerax.core.camera.SessionProcessor");
    ConfigOption USE_CASE_COMBINATION_REQUIRED_RULE = new ConfigOption(Integer.class, null, "camerax.core.camera.useCaseCombinationRequiredRule");
    ConfigOption useCaseRule = new ConfigOption(UseCaseRule.class, null, StringTable.get(1877));
}
