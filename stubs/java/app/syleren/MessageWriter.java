/*
 * Stand-in: protobuf-lite internal role (Writer, the field writer a schema writes a message to) of
 * MessageSchema that nothing in the app builds or calls; here so that MessageSchema compiles. No caller
 * uses a member of it.
 */
package app.syleren;

public interface MessageWriter {
}
