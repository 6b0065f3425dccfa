package app.syleren;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Receives lifecycle events from the {@link LifecycleOwner} it is added to (AndroidX's DefaultLifecycleObserver). */
public interface LifecycleCallbacks extends DefaultLifecycleObserver {
  void onCreate(LifecycleOwner owner);

  void onStart(LifecycleOwner owner);

  void onResume(LifecycleOwner owner);

  void onPause(LifecycleOwner owner);

  void onStop(LifecycleOwner owner);

  void onDestroy(LifecycleOwner owner);
}
