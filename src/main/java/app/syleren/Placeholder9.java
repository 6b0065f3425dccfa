/*
 * Final class with no members apart from its implicit constructor.
 */
package app.syleren;

public final class Placeholder9 {
}
