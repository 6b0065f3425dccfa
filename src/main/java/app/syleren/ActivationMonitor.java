/*
 * Wraps the single DeviceActivationService instance. The constructor rejects null, so holders can
 * read the field without a check.
 */
package app.syleren;

/**
 * The activation service as the container's singleton (IndexedLambda 11) keeps it.
 */
public final class ActivationMonitor {
    public final DeviceActivationService deviceActivationService;

    public ActivationMonitor(DeviceActivationService deviceActivationService) {
        Checks.checkNotNullParameter(deviceActivationService, "deviceActivationService");
        this.deviceActivationService = deviceActivationService;
    }
}
