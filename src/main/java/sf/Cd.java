package sf;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A single method maps a completer to a String and may throw De or Ov.
 */
public interface Cd {
    String e(CallbackToFutureAdapter.Completer target) throws De, Ov;
}
