package app.syleren;

/*
 * Stand-in: library-internal role (the options that RequestConfig holds) that nothing in the app
 * builds or calls; here so that RequestConfig compiles.
 */
public class RequestOptions {
}
