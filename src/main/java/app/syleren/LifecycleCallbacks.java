package app.syleren;

/** Receives lifecycle events from {@link LifecycleSource}. */
public interface LifecycleCallbacks extends LifecycleListener {
  void onCreate(LifecycleSource owner);

  void onStart(LifecycleSource owner);

  void onResume(LifecycleSource owner);

  void onPause(LifecycleSource owner);

  void onStop(LifecycleSource owner);

  void onDestroy(LifecycleSource owner);
}
