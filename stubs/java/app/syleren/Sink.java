package app.syleren;

/*
 * Stand-in: library internal role (an R8-reduced androidx Consumer callback) of ConsumerAdapter that
 * nothing in the app builds or calls; here so that class compiles.
 */
public class Sink {
}
