/*
 * Storage contract that loads and stores item lists keyed by an HttpUrl.
 */
package app.syleren;

import okhttp3.HttpUrl;

import java.util.List;

public interface Repository {
    DispatcherKey defaultInterpolator = new DispatcherKey();

    List load(HttpUrl session);

    void store(HttpUrl session, List items);
}
