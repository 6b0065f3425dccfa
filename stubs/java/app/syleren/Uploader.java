package app.syleren;

/*
 * Stand-in: datatransport's Uploader role of dj0 (the R8 copy of TransportRuntime) that nothing in the app builds or calls; here so that dj0 compiles.
 */
public class Uploader {
}
