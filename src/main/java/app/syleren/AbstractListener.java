/*
 * Combines the DatabaseHelper and ValueProvider interfaces into one abstract base that adds no
 * members.
 */
package app.syleren;

public abstract class AbstractListener implements DatabaseHelper, ValueProvider {
}
