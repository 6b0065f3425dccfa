/*
 * Runnable that carries out one of two deferred actions chosen by type. Type 0 passes value to a
 * StateUpdater. Any other type treats target as a SideSheetBehavior, looks up its viewRef field
 * and startSettling method by name, and settles its view toward value.
 */
package app.syleren;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredTask implements Runnable {
  public final int type;
  public final Object target;
  public final int value;

  public DeferredTask(int value, int type, Object target) {
    this.type = type;
    this.target = target;
    this.value = value;
  }

  @Override
  public final void run() {
    int type = this.type;
    int value = this.value;
    Object target = this.target;
    switch (type) {
      case 0:
        ((StateUpdater) target).update(value);
        return;
      default:
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
        // The view is held through a WeakReference, so it can be gone by the time the task runs;
        // settling is then skipped rather than failing.
        View view = (View) ((java.lang.ref.WeakReference) LibraryFields.get(sideSheetBehavior, "viewRef")).get();
        if (view != null) {
          LibraryFields.call(sideSheetBehavior, "startSettling", new Class<?>[] {View.class, int.class, boolean.class}, view, value, false);
        }
        return;
    }
  }
}
