/*
 * With only one constant, OBJ is the only mode that code can choose.
 */
package app.syleren;

/** How a structure is read: OBJ, as a JSON object whose keys are the element names. */
public enum WriteMode {
    OBJ
}
