package app.syleren;

/*
 * Stand-in: Guava internal role (the Multimap type of its R8 copy) of AbstractSimpleMap that nothing in
 * the app builds or calls; here so that AbstractSimpleMap compiles.
 */
public interface SimpleMap {
}
