/*
 * Empty final class that declares no fields or methods, so instances carry no state.
 */
package app.syleren;

public final class EmptyHolder10 {
}
