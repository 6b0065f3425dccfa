/*
 * Exposes the builder's options while they can still change, and the use case settings built from
 * them.
 */
package app.syleren;

/**
 * A builder of camera use case settings: the options it collects can be changed until it builds
 * the settings from them.
 */
public interface ConfigBuilder {
    WritableOptions getMutableConfig();

    UseCaseSettings getUseCaseConfig();
}
