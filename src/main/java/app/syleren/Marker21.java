/*
 * Has no members; implementing it requires nothing of a class.
 */
package app.syleren;

public interface Marker21 {
}
