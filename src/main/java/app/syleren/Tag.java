/*
 * An empty marker interface that declares no methods and no constants.
 */
package app.syleren;

public interface Tag {}
