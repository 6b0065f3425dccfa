/*
 * An empty marker interface that declares no methods or constants.
 */
package app.syleren;

public interface Marker29 {}
