/*
 * Keeps an overlay view in the scene root's overlay in step with an animator and a transition.
 * Animator callbacks add it on a reverse start, remove it on pause or forward end and re-add it on
 * resume. Transition callbacks detach this listener on pause or error and clear a still-added
 * overlay on resume.
 */
package app.syleren;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavik.mobile.android.bwpushtan.R;

public final class OverlayTransitionListener
extends AnimatorListenerAdapter
implements StateListener2 {

  public final VisibilityTransition transition;
  /**
   * Starts true, so a resume from the transition clears the overlay even if no reverse start
   * happened first.
   */
  public boolean overlayAdded;
  public final ViewGroup sceneRoot;
  public final View overlayView;
  public final View startView;

  public OverlayTransitionListener(
          final VisibilityTransition transition, final ViewGroup sceneRoot,
          final View overlayView, final View startView) {

    this.transition = transition;
    this.sceneRoot = sceneRoot;
    this.overlayView = overlayView;
    this.startView = startView;
    this.overlayAdded = true;
  }

  @Override
  public void onAnimationEnd(final Animator animation) {

    this.clearOverlay();
  }

  @Override
  public void onAnimationEnd(
          final Animator animator,
          final boolean isReverseOperation
  ) {

    // A reverse end leaves the overlay in place; only a forward end clears it.
    if (!isReverseOperation) {
      this.clearOverlay();
    }
  }

  @Override
  public void onAnimationPause(final Animator animation) {

    // Pause removes the view but keeps the tag and flag, so a resume can put it back.
    this.sceneRoot.getOverlay().remove(this.overlayView);
  }

  @Override
  public void onAnimationResume(final Animator animation) {

    View overlayView = this.overlayView;
    // The view is re-added only if nothing else has parented it meanwhile; otherwise the
    // transition is cancelled.
    if (overlayView.getParent() == null) {
      this.sceneRoot.getOverlay().add(overlayView);
    } else {
      transition.cancel();
    }
  }

  @Override
  public void onAnimationStart(
          final Animator animator,
          final boolean isReverseOperation
  ) {

    if (isReverseOperation) {
      View startView = this.startView;
      View overlayView = this.overlayView;
      // The tag lets the start view point at its overlay view until clearOverlay sets it back to
      // null.
      startView.setTag(R.id.save_overlay_view, overlayView);
      this.sceneRoot.getOverlay().add(overlayView);
      this.overlayAdded = true;
    }
  }

  public void clearOverlay() {

    this.startView.setTag(R.id.save_overlay_view, null);
    this.sceneRoot.getOverlay().remove(this.overlayView);
    this.overlayAdded = false;
  }

  @Override
  public void onStarted(final StateSource transition) {}

  @Override
  public void onStopped(final StateSource transition) {}

  @Override
  public void onPaused(final StateSource transition) {
    transition.removeListener(this);
  }

  @Override
  public void onReset() {}

  @Override
  public void onError(final StateSource transition) {
    transition.removeListener(this);
  }

  @Override
  public void onResumed(final StateSource transition) {
    if (this.overlayAdded) {
      this.clearOverlay();
    }
  }

  @Override
  public void onFinished() {
    throw null;
  }
}
