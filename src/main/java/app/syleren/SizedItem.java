/*
 * Contract for objects that report a count through size().
 */
package app.syleren;

public interface SizedItem {
    int size();
}
