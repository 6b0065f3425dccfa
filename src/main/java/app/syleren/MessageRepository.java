package app.syleren;

/**
 * The messages' store of the container (FactoryDispatcher 6 makes it without dependencies;
 * MessageViewModel, which no screen names yet, is built with it).
 */
public final class MessageRepository {
}
