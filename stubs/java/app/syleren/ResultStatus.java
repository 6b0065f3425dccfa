/*
 * Stand-in: the library enum whose switch map ResultSwitchMapHolder holds, which nothing in the app
 * builds or calls; here so that class compiles. The holder fills two slots, so two constants.
 */
package app.syleren;

public enum ResultStatus {
    SUCCESS,
    FAILURE
}
