// Stand-in: library internal role of TypedBase that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

public abstract class BaseType {}
