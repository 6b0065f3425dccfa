/*
 * Holds the application, session and message store that the container hands in, each checked for
 * null, and passes null and 23 to the base view model.
 */
package app.syleren;

import android.app.Application;

/**
 * The messages as the container builds it (ViewModelFactory2 23): the app, the session and the
 * message store; no screen names it yet.
 */
public final class MessageViewModel extends BaseViewModel {
    public final Application application;
    public final AccountRepository session;
    public final MessageRepository messageRepository;

    public MessageViewModel(Application application, AccountRepository session, MessageRepository messageRepository) {
        super(null, 23);
        // These checks run only after the base constructor, because Java runs super first; a null
        // argument still fails before any field is set.
        Checks.checkNotNullParameter(application, "application");
        Checks.checkNotNullParameter(session, "session");
        Checks.checkNotNullParameter(messageRepository, "messageRepository");
        this.application = application;
        this.session = session;
        this.messageRepository = messageRepository;
    }
}
