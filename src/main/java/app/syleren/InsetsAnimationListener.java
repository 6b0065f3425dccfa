/*
 * Turns window-inset changes on a laid-out view into an inset animation. lastInsets holds the
 * baseline for comparison. The constructor seeds it from the view's root insets.
 * onApplyWindowInsets replaces it before layout and after each animation it sets up. When inset
 * types differ, prepare is dispatched at once, an update listener and an end callback are attached
 * to a value animator, and starting is left to a one-shot pre-draw callback. Every path returns
 * the insets through forwardToViewIfNeeded.
 */
package app.syleren;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import androidx.core.graphics.Insets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener
{
	public final InsetsAnimationCallback callback;
	public WindowInsetsCompat lastInsets;

	public InsetsAnimationListener(final View view, final InsetsAnimationCallback callback)
	{
		this.callback = callback;
		final WeakHashMap viewMap = ViewCompatState.viewMap;
		final WindowInsetsCompat rootInsets = RootInsetsApi.getRootWindowInsets(view);
		final WindowInsetsCompat copiedInsets;
		// With no root insets available, lastInsets stays null until onApplyWindowInsets fills it.
		if (rootInsets != null)
		{
			final int sdk = Build.VERSION.SDK_INT;
			// copy the root insets through the builder matching the platform level
			copiedInsets = (sdk >= 30 ? new InsetsBuilderApi30(rootInsets)
					: sdk >= 29 ? new InsetsBuilderApi29(rootInsets) : new InsetsBuilderCompat(rootInsets)).build();
		}
		else
		{
			copiedInsets = null;
		}
		lastInsets = copiedInsets;
	}

	@Override
	public final WindowInsets onApplyWindowInsets(final View v, final WindowInsets insets)
	{
		// Before the first layout the insets are only recorded, so no animation is built.
		if (!v.isLaidOut())
		{
			lastInsets = WindowInsetsCompat.toWindowInsetsCompat(v, insets);
			return InsetsAnimationDispatcher.forwardToViewIfNeeded(v, insets);
		}
		final WindowInsetsCompat nextInsets = WindowInsetsCompat.toWindowInsetsCompat(v, insets);
		// If no baseline exists yet, the root insets are tried again. If they are still missing,
		// the current insets become the baseline and nothing animates.
		if (lastInsets == null)
		{
			final WeakHashMap viewMap = ViewCompatState.viewMap;
			lastInsets = RootInsetsApi.getRootWindowInsets(v);
		}
		if (lastInsets == null)
		{
			lastInsets = nextInsets;
			return InsetsAnimationDispatcher.forwardToViewIfNeeded(v, insets);
		}
		final InsetsAnimationCallback view = InsetsAnimationDispatcher.getCallback(v);
		// When the view's callback already holds these exact insets, they are forwarded without
		// animating and lastInsets is kept.
		if (view != null && Objects.equals(view.dispatchedInsets, insets))
			return InsetsAnimationDispatcher.forwardToViewIfNeeded(v, insets);
		final InsetsImpl impl = nextInsets.impl;
		// Bits 1, 2, 4 up to 256 cover nine inset types, and each type whose insets differ from
		// lastInsets sets its bit, so if only type 8 changed the mask is 8.
		int mask = 0;
		for (int i = 1; i <= 256; i <<= 1)
		{
			if (!impl.getInsets(i).equals(lastInsets.impl.getInsets(i)))
				mask |= i;
		}
		// A zero mask means nothing changed, and lastInsets is left as it was.
		if (mask == 0)
			return InsetsAnimationDispatcher.forwardToViewIfNeeded(v, insets);
		final WindowInsetsCompat lastInsetsCompat = lastInsets;
		// type 8 is the IME: showing and hiding it use their own interpolators
		final Interpolator interpolator =
				(mask & 8) != 0 ?
						(impl.getInsets(8).bottom > lastInsetsCompat.impl.getInsets(8).bottom
								? InsetsAnimationDispatcher.SHOW_IME_INTERPOLATOR
								: InsetsAnimationDispatcher.HIDE_IME_INTERPOLATOR)
						: InsetsAnimationDispatcher.DEFAULT_INTERPOLATOR;
		// The animation covers only the changed types for 160 ms; for the IME, a bottom inset
		// growing from 0 to 300 selects the show interpolator.
		final InsetsAnimation parameters = new InsetsAnimation(mask, interpolator, 160L);
		parameters.impl.setFraction(0);
		// The animator runs from 0 to 1 over the animation's duration.
		final ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(parameters.impl.getDurationMillis());
		// start is read from the new insets and end from the old ones for the whole mask. min and
		// max are then taken edge by edge, so bottoms of 300 and 0 give min 0 and max 300.
		final Insets start = impl.getInsets(mask);
		final Insets end = lastInsetsCompat.impl.getInsets(mask);
		final Insets min = Insets.of(
				Math.min(start.left, end.left),
				Math.min(start.top, end.top),
				Math.min(start.right, end.right),
				Math.min(start.bottom, end.bottom));
		final Insets max = Insets.of(
				Math.max(start.left, end.left),
				Math.max(start.top, end.top),
				Math.max(start.right, end.right),
				Math.max(start.bottom, end.bottom));
		final BoundsPair bounds = new BoundsPair(min, 25, max);
		// Prepare is dispatched synchronously, before the animator is handed to the pre-draw
		// starter.
		InsetsAnimationDispatcher.dispatchOnPrepare(v, insets, false);
		animator.addUpdateListener(new InsetsAnimationUpdater(parameters, nextInsets, lastInsetsCompat, mask, v));
		animator.addListener(new AnimatorCallback(this, parameters, v, 1));
		// Starting is deferred to a one-shot pre-draw callback that receives this listener, the
		// animation, the bounds and the animator.
		PreDrawHelper.addOneShot(v, new PreDrawStarter(this, v, parameters, bounds, animator));
		// The new insets become the baseline for the next comparison.
		lastInsets = nextInsets;
		return InsetsAnimationDispatcher.forwardToViewIfNeeded(v, insets);
	}

}
