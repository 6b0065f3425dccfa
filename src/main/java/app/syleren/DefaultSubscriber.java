/*
 * Abstract subscriber that adds nothing to SubscriberBase; subclasses supply all behaviour.
 */
package app.syleren;

public abstract class DefaultSubscriber extends SubscriberBase {
}
