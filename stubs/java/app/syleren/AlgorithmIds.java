package app.syleren;

/*
 * Stand-in: library-internal enum (the algorithm ids of which IntegerBytes accepts five) that
 * nothing in the app builds or calls; here so that IntegerBytes compiles.
 */
public enum AlgorithmIds {
    FIRST, SECOND, THIRD, FOURTH, FIFTH
}
