package app.syleren;

/*
 * Stand-in: the key store role that KeyHandleFactory hands each KeyHandle; nothing in the app builds
 * or calls KeyHandleFactory; here so that it compiles.
 */
public class KeyRepository {
}
