package app.syleren;

import java.util.List;

public interface Repository {
    DispatcherKey defaultInterpolator = new DispatcherKey();

    /**
     * Returns the stored items for the given session.
     */
    List load(Session session);

    void store(Session session, List items);
}
