/*
 * Stand-in: ML Kit telemetry (firebase-encoders) log model that EncoderRegistrar/EncoderRegistry register
 * an encoder for and that nothing in the app builds; here so that those classes compile.
 */
package app.syleren;

public class DetailInfo {
}
