// Stand-in: library internal role of ErrorResult2 that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** A state of a result; ErrorResult2 is its failed form. */
public abstract class ResultState {}
