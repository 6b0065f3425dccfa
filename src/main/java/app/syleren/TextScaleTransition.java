/*
 * Animates the scaleX of a TextView between two scene states. Both capture methods record
 * getScaleX() into the values map, and only for TextViews. createAnimator builds a float animator
 * from the start scale to the end scale, and its updates go to a ViewUpdateListener for the end
 * view.
 */
package app.syleren;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

public final class TextScaleTransition extends Transition {
	@Override
	public final void captureStartValues(TransitionValues transitionState) {
		View view = transitionState.view;
		if (view instanceof TextView) {
			TextView textView = (TextView) view;
			Map transitionValues = transitionState.values;
			Float scale = textView.getScaleX();
			transitionValues.put(StringTable.StringTable.get(2469), scale);
		}
	}

	@Override
	public final void captureEndValues(TransitionValues transitionState) {
		View view = transitionState.view;
		if (view instanceof TextView) {
			TextView textView = (TextView) view;
			// Stored boxed as a Float, which createAnimator casts back.
			transitionState.values.put("android:textscale:scale", textView.getScaleX());
		}
	}

	@Override
	public final Animator createAnimator(ViewGroup viewGroup, TransitionValues startState, TransitionValues endState) {
		// No animator is made when either state is missing or either view is not a TextView.
		if (startState == null || endState == null) {
			return null;
		}
		View view = startState.view;
        if (!(view instanceof TextView)) {
        	return null;
        }
        view = endState.view;
        if (!(view instanceof TextView)) {
        	return null;
        }
        TextView textView = (TextView) view;
        Map startValues = startState.values;
        Map endValues = endState.values;
        float endScale = 1.0f;
        // A missing recorded scale counts as 1.0. Example: start 1.0 and end 1.5 animate from 1.0
        // to 1.5.
        float startScale = startValues.get("android:textscale:scale") != null ? ((Float) startValues.get("android:textscale:scale")).floatValue() : 1.0f;

        if (endValues.get("android:textscale:scale") != null) {
        	endScale = ((Float) endValues.get("android:textscale:scale")).floatValue();
        }

        // Equal scales give null, so an unchanged view runs no animation.
        if (startScale == endScale) {
        	return null;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
        animator.addUpdateListener(new ViewUpdateListener(this, 1, textView));

        return animator;
	}

}
