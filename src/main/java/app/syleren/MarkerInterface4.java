package app.syleren;

/**
 * The CAS gateway as the container registers it (AppDeviceStarter): see CasGateway.
 */
public interface MarkerInterface4 extends CasGateway {}
