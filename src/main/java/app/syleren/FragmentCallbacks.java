/*
 * Adds nothing to Registration; implementing it means implementing Registration alone.
 */
package app.syleren;

public interface FragmentCallbacks extends Registration {}
