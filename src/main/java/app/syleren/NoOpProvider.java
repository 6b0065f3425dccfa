/*
 * Final class that implements Marker17 and declares no members of its own.
 */
package app.syleren;

public final class NoOpProvider implements Marker17 {
}
