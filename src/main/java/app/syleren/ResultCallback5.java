package app.syleren;

/**
 * A value the dependency graph provides for ValueWrapper to wrap; the wrapper only shows it in its
 * toString.
 */
public interface ResultCallback5 {
}
