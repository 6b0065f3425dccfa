// Stand-in: library internal role of ValueHolder2 that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

public interface ValueSource {}
