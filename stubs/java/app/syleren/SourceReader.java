/*
 * Stand-in: okio RealBufferedSource role (a body read from the network) of KeyedValue that nothing in the app builds or calls; here so that that class
 * compiles. Abstract: nothing constructs it.
 */
package app.syleren;

public abstract class SourceReader implements BodySource {
}
