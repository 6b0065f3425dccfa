package app.syleren;

/**
 * The device-side services of the activity (BaseNavActivity injects it); DeviceServiceImpl is the
 * one the container builds.
 */
public interface DeviceService {
}
