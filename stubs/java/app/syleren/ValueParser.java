/*
 * Stand-in: Lottie internal role (com.airbnb.lottie.parser.ValueParser, package-private in the served
 * library) of MessagingConfigurator, EncoderRegistrar and EncoderRegistry that nothing in the app builds
 * or calls; here so those classes compile. Reads one keyframe value, scaled by the display density.
 */
package app.syleren;

import java.io.IOException;

public interface ValueParser {
    Object parse(JsonValueReader reader, float scale) throws IOException;
}
