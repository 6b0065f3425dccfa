/*
 * Abstract subtype of BaseTask that declares no members of its own.
 */
package app.syleren;

public abstract class AbstractBaseTask extends BaseTask {}
