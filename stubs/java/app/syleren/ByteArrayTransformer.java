/*
 * Stand-in: Firebase datatransport internal role (Transformer: the payload to bytes step of a transport)
 * of MessagingConfigurator, EncoderRegistrar and EncoderRegistry that nothing in the app builds or
 * calls; here so those classes compile.
 */
package app.syleren;

public interface ByteArrayTransformer {
    Object apply(Object value);
}
