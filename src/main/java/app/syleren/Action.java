package app.syleren;

/**
 * Callback with no arguments and no result.
 */
public interface Action
{
    void run();
}
