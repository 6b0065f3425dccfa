/*
 * Stand-in: ML Kit telemetry (firebase-encoders) internal role of EncoderRegistry that nothing in the app builds
 * or calls; here so that class compiles. The log model that EncoderRegistry registers LogDownloadInfoEncoder for; it holds no field.
 */
package app.syleren;

public final class LogDownloadInfo {
}
