/*
 * End-icon behaviour for a text input that shows a clear icon only while the edit text or the
 * focus view has focus and the text is not empty. Showing plays two animators together, and hiding
 * plays one reverse animator. setUpEndIconAnimations builds them and must run before
 * animateVisibility, which uses them without null checks. Durations and easing come from theme
 * attributes, with fixed fallbacks.
 */
package app.syleren;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;
import com.jaldavik.mobile.android.bwpushtan.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public AnimatorSet showAnimatorSet;
    public ValueAnimator hideAnimator;
    public final ActionClickListener clearClickListener;
    public final FocusChangeAdapter focusListener;
    public EditText editText;
    public final int showDuration;
    public final int hideDuration;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;

    public ClearTextEndIconDelegate(final EndIconHost endIconHost) {
        super(endIconHost);
        this.clearClickListener = new ActionClickListener(1, this);
        this.focusListener = new FocusChangeAdapter(this, 0);
        // Both durations read the same theme attribute, motionDurationShort3, and differ only in
        // their fallbacks: 100 ms for showDuration and 150 ms for hideDuration.
        this.showDuration = MotionUtils.resolveThemeDuration(endIconHost.getContext(),
                R.attr.motionDurationShort3, 100);
        this.hideDuration = MotionUtils.resolveThemeDuration(endIconHost.getContext(),
                R.attr.motionDurationShort3, 150);
        this.linearInterpolator =
                MotionUtils.resolveThemeInterpolator(endIconHost.getContext(),
                R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
        this.emphasizedInterpolator =
                MotionUtils.resolveThemeInterpolator(endIconHost.getContext(),
                R.attr.motionEasingEmphasizedInterpolator, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    @Override
    public final void onAttach() {
        // onAttach animates only when the end icon has no click handler, while onEndIconChanged
        // animates only when it has one, so for any given state just one of the two drives
        // visibility.
        if (this.endIcon.clickHandler != null) {
            return;
        }
        this.animateVisibility(this.shouldShowClearIcon());
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getOnIconFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clearClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final void setEditText(final EditText editText) {
        this.editText = editText;
        // When a new edit text is attached, visibility is set directly without animation; a null
        // edit text hides the icon.
        this.textInputLayout.setEndIconVisible(this.shouldShowClearIcon());
    }

    @Override
    public final void onEndIconChanged(final boolean b) {
        if (this.endIcon.clickHandler == null) {
            return;
        }
        this.animateVisibility(b);
    }

    @Override
    public final void setUpEndIconAnimations() {
        // The show set plays two animators together. One runs from 0.8 to 1.0 with emphasized
        // easing over hideDuration and listener mode 1; the other runs from 0 to 1 linearly over
        // showDuration and listener mode 0.
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[] { 0.8f, 1.0f });
        ofFloat.setInterpolator(this.emphasizedInterpolator);
        ofFloat.setDuration((long)this.hideDuration);
        ofFloat.addUpdateListener((ValueAnimator.AnimatorUpdateListener)new FadeScaleListener(this,
                1));
        final ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[] { 0.0f, 1.0f });
        ofFloat2.setInterpolator(this.linearInterpolator);
        ofFloat2.setDuration((long)this.showDuration);
        ofFloat2.addUpdateListener((ValueAnimator.AnimatorUpdateListener)new FadeScaleListener(this,
                0));
        (this.showAnimatorSet = new AnimatorSet()).playTogether(new Animator[] {(Animator)ofFloat, (Animator)ofFloat2 });
        this.showAnimatorSet.addListener((Animator.AnimatorListener)new AnimationEndListener(this,
                0));
        // The hide animator runs from 1 to 0 linearly over showDuration with listener mode 0,
        // mirroring the second show animator.
        final ValueAnimator ofFloat3 = ValueAnimator.ofFloat(new float[] { 1.0f, 0.0f });
        ofFloat3.setInterpolator(this.linearInterpolator);
        ofFloat3.setDuration((long)this.showDuration);
        ofFloat3.addUpdateListener((ValueAnimator.AnimatorUpdateListener)new FadeScaleListener(this,
                0));
        this.hideAnimator = ofFloat3;
        ofFloat3.addListener((Animator.AnimatorListener)new AnimationEndListener(this, 1));
    }

    @Override
    public final void postEndIconAnimation() {
        final EditText editText = this.editText;
        if (editText != null) {
            // The update is posted to the edit text's message queue instead of running now; with
            // no edit text nothing is scheduled.
            editText.post((Runnable)new DeferredAction(2, this));
        }
    }

    public final void animateVisibility(final boolean b) {
        // n2 is 1 when the icon's checked state already equals the requested visibility. In that
        // case the started animation is ended at once and jumps to its final values. For example,
        // if b is true and isChecked is true, the show set starts and ends immediately.
        final boolean checked = this.endIcon.isChecked();
        int n2;
        if (checked == b) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        // A show request while the show set is running does nothing, so the set is not restarted
        // midway. A hide request always cancels the show set and restarts the hide animator.
        if (b && !this.showAnimatorSet.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimatorSet.start();
            if (n2 != 0) {
                this.showAnimatorSet.end();
            }
        }
        else if (!b) {
            this.showAnimatorSet.cancel();
            this.hideAnimator.start();
            if (n2 != 0) {
                this.hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowClearIcon() {
        // Needs an attached edit text, focus on it or on focusView, and at least one character of
        // text.
        return this.editText != null && (this.editText.hasFocus() || this.focusView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
