/*
 * Final class with a public no-argument constructor and no other members.
 */
package app.syleren;

public final class ConstantsHolder3 {

    public ConstantsHolder3() {
    }
}
