package app.syleren;

/*
 * Stand-in: library-internal role (the message source that ServiceMessageListener.onMessage names)
 * that nothing in the app builds or calls; here so that ServiceMessageListener compiles.
 */
public class kU {
}
