// Stand-in: library internal role of ReflectiveImplLoader that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** The platform implementations that ReflectiveImplLoader loads by name, with this one as the default. */
public class ImplSupport {}
