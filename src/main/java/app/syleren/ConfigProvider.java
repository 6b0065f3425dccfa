/*
 * Two views of the preview builder: its collected options, which can only be read, and the wrapped
 * settings.
 */
package app.syleren;

/**
 * The builder of the preview use case's settings: the options it collects (getConfig) and the
 * settings built from a fixed copy of them (wrapConfig).
 */
public interface ConfigProvider {
    ReadableOptions getConfig();

    ViewerOptions wrapConfig();
}
