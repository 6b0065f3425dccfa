package app.syleren;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Attaches the completer of a future made by CallbackToFutureAdapter.getFuture; the returned value
 * describes the future in its toString.
 */
public interface RequestSubmitter extends CallbackToFutureAdapter.Resolver {
}
