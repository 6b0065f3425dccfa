package app.syleren;

/**
 * Stand-in: a library base class of R8-merged code (DefaultSubscriber extends it) that nothing in the app builds
 * or calls through; DefaultSubscriber uses no member of it; here so that DefaultSubscriber compiles.
 */
public abstract class SubscriberBase {
}
