// Stand-in: protobuf-lite nested message type role of ConfigMessage (the app's protobuf-lite message copies)
// that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

/** Named by ConfigMessage's message info only; its fields are not known. */
public abstract class ConfigEntry extends LiteMessageBase {
}
