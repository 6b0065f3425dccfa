/*
 * Stand-in: ML Kit telemetry (firebase-encoders) internal role of EncoderRegistrar that nothing in the app builds
 * or calls; here so that class compiles. The log model that EncoderRegistrar registers RotationInfoEncoder for; it holds no field.
 */
package app.syleren;

public final class RotationInfo {
}
