package app.syleren;

/**
 * An empty interface; implementing it adds only the type itself.
 */
public interface MarkerType
{
}
