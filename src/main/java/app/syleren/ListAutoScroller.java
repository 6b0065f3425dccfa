/*
 * Scrolls a ListView automatically while a touch stays near its top or bottom edge. Each down or
 * move event turns the touch position into target velocities in the shared ScrollState. If
 * scrolling is not yet active and the list can still move vertically, a ScrollRunnable is started,
 * the first time after the tap timeout. Up and cancel events go to finishScroll(), and touches are
 * never consumed.
 */
package app.syleren;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public final class ListAutoScroller implements View.OnTouchListener {

    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public final float[] relativeVelocity;

    /**
     * Edge zone size as a fraction of the view dimension, per axis; index 0 is x and 1 is y.
     */
    public final float[] relativeEdges;
    public boolean isScrolling;
    public final ListView listView;

    public final float[] maximumEdges;

    public final float[] minimumVelocity;

    public final float[] maximumVelocity;

    public final int edgeType;

    public final int activationDelay;

    public boolean alreadyDelayed;
    public boolean enabled;
    public ScrollRunnable scrollRunnable;
    public boolean scrollActive;
    public final ScrollState scroller;

    public final AccelerateInterpolator edgeInterpolator;
    public boolean touchDown;
    public final View view;

    public ListAutoScroller(ListView listView) {
        ScrollState scrollState = new ScrollState();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.lastTime = -1L;
        scrollState.accumulated = 0L;
        this.scroller = scrollState;
        this.edgeInterpolator = new AccelerateInterpolator();
        this.relativeEdges = new float[]{0.0f, 0.0f};
        this.maximumEdges = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.relativeVelocity = new float[]{0.0f, 0.0f};
        float[] fArr2 = {0.0f, 0.0f};
        this.minimumVelocity = fArr2;
        float[] fArr3 = {Float.MAX_VALUE, Float.MAX_VALUE};
        this.maximumVelocity = fArr3;
        this.view = listView;
        float f = Resources.getSystem().getDisplayMetrics().density;
        // Density-scaled velocity bounds, rounded to whole units then divided by 1000; at density
        // 2.0 the maximum is 3150/1000 = 3.15 and the minimum 630/1000 = 0.63.
        float f2 = (((int) ((f * 1575.0f) + 0.5f)) / 1000.0f);
        fArr3[0] = f2;
        fArr3[1] = f2;
        float f3 = (((int) ((f * 315.0f) + 0.5f)) / 1000.0f);
        fArr2[0] = f3;
        fArr2[1] = f3;
        this.edgeType = 1;
        float[] fArr4 = this.maximumEdges;
        fArr4[0] = Float.MAX_VALUE;
        fArr4[1] = Float.MAX_VALUE;
        float[] fArr5 = this.relativeEdges;
        fArr5[0] = 0.2f;
        fArr5[1] = 0.2f;
        float[] fArr6 = this.relativeVelocity;
        fArr6[0] = 0.001f;
        fArr6[1] = 0.001f;
        // Delay before the first start of the scroll runnable in a gesture.
        this.activationDelay = TAP_TIMEOUT;
        this.scroller.rampUpDuration = 500;
        this.scroller.rampDownDuration = 500;
        this.listView = listView;
    }


    public static float clamp(float value, float min, float max) {
        return value > max ? max : value < min ? min : value;
    }

    /**
     * Compute the amount to scroll in the X or Y direction.
     */
    public final float computeScrollAmount(float pos, float maxDistance, float size, int i) {
        float f = this.relativeEdges[i];
        float f2 = this.maximumEdges[i];
        // The edge zone size: 0.2 of the dimension, capped by maximumEdges.
        float clamp = clamp(f * maxDistance, 0.0f, f2);
        // m is positive near the far edge and negative near the near edge. Example: dimension
        // 1000, zone 200 and pos 950 give edgeValue(50) = 0.75 minus edgeValue(950) = 0, so m =
        // 0.75.
        float m = this.edgeValue(maxDistance - pos, clamp) - this.edgeValue(pos, clamp);
        // AccelerateInterpolator with its default factor squares the input, so 0.75 becomes
        // 0.5625, keeping the sign.
        float clamp2 = m < 0.0f ? clamp(-this.edgeInterpolator.getInterpolation(-m), -1.0f, 1.0f)
                : m > 0.0f ? clamp(this.edgeInterpolator.getInterpolation(m), -1.0f, 1.0f) : 0.0f;
        if (clamp2 == 0.0f) {
            return 0.0f;
        }
        float f3 = this.relativeVelocity[i];
        float f4 = this.minimumVelocity[i];
        float f5 = this.maximumVelocity[i];
        float f6 = f3 * size;
        // The magnitude is clamped to the velocity bounds: with size 1000, 0.5625 * 1 = 0.5625 is
        // raised to the 0.63 minimum at density 2.0.
        return clamp2 > 0.0f ? clamp(clamp2 * f6, f4, f5) : -clamp((-clamp2) * f6, f4, f5);
    }

    /**
     * Proximity of a position to the edge, as a value from 0 to 1 within the given edge distance.
     */
    public final float edgeValue(float pos, float distance) {
        if (distance == 0.0f) {
            return 0.0f;
        }
        int i = this.edgeType;
        if (i != 1 && i != 0) {
            if (i == 2) {
                if (pos < 0.0f) {
                    return pos / (-distance);
                }
            }
            return 0.0f;
        }
        // Inside the zone the value falls linearly from 1 at the edge to 0 at the zone's inner
        // side; pos 50 in a 200 zone gives 0.75.
        if (pos < distance) {
            if (pos >= 0.0f) {
                return 1.0f - (pos / distance);
            }
            // A position beyond the edge counts as full proximity only while scrolling is already
            // active.
            if (this.scrollActive && this.edgeType == 1) {
                return 1.0f;
            }
        }
        return 0.0f;
    }


    public final boolean handleTouch(View view, MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        // Action codes: 0 down, 1 up, 2 move, 3 cancel; other actions are ignored.
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                this.finishScroll();
                return false;
            }
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
                this.finishScroll();
                return false;
            }
        } else {
            this.touchDown = true;
            this.alreadyDelayed = false;
        }

        // The x amount takes its position range from the touched view and its speed scale from the
        // list.
        float f = this.computeScrollAmount(motionEvent.getX(), view.getWidth(), this.view.getWidth(), 0);
        float computeScrollAmount = this.computeScrollAmount(motionEvent.getY(), view.getHeight(), this.view.getHeight(), 1);
        ScrollState scrollState = this.scroller;
        scrollState.targetVelocityX = f;
        scrollState.targetVelocityY = computeScrollAmount;
        // Velocities are updated on every event, but the runnable is started only once per active
        // scroll and only if the list can move.
        if (this.scrollActive || !this.canScrollInDirection()) {
            return false;
        }
        if (this.scrollRunnable == null) {
            this.scrollRunnable = new ScrollRunnable(11, this);
        }
        this.scrollActive = true;
        this.isScrolling = true;
        // Later starts within the same gesture run at once instead of waiting again.
        if (this.alreadyDelayed || this.activationDelay <= 0) {
            this.scrollRunnable.run();
        } else {
            View view2 = this.view;
            ScrollRunnable scrollRunnable = this.scrollRunnable;
            WeakHashMap weakHashMap = ViewTags.tags;
            view2.postOnAnimationDelayed(scrollRunnable, this.activationDelay);
        }
        this.alreadyDelayed = true;
        return false;
    }

    /**
     * @return true if the list can still scroll in the vertical direction of the target velocity
     */
    public final boolean canScrollInDirection() {
        ScrollState scrollState = this.scroller;
        float f = scrollState.targetVelocityY;

        // The sign of the y velocity; a zero velocity gives 0/0 = NaN, which casts to 0 and leads
        // to false.
        int i = (int) (f / Math.abs(f));
        Math.abs(scrollState.targetVelocityX);
        if (i != 0) {
            ListView listView = this.listView;
            int count = listView.getCount();
            if (count == 0) {
                return false;
            }
            int childCount = listView.getChildCount();
            int firstVisiblePosition = listView.getFirstVisiblePosition();
            if (i > 0) {
                // Downward is possible while items remain past the last visible child or that
                // child extends below the list's bottom.
                if (firstVisiblePosition + childCount < count ||
                        listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()) {
                    return true;
                }
            } else {
                // Upward is possible while items precede the first visible one or the first child
                // is cut off at the top.
                return i < 0 && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0);
            }
        }
        return false;
    }

    public final void finishScroll() {
        if (this.isScrolling) {
            this.scrollActive = false;
            return;
        }
        ScrollState scrollState = this.scroller;
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        int i = (int) (currentAnimationTimeMillis - scrollState.startTime);
        int i2 = scrollState.rampDownDuration;
        // effectiveRampDown is the elapsed time since startTime clamped to 0..rampDownDuration:
        // started 200 ms ago gives 200, 800 ms ago gives 500.
        if (i <= i2) {
            i2 = i >= 0 ? i : 0;
        }
        scrollState.effectiveRampDown = i2;
        scrollState.stepSize = scrollState.computeDistance(currentAnimationTimeMillis);
        scrollState.lastTime = currentAnimationTimeMillis;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        // The result is ignored and false returned, so the list's own touch handling still runs.
        handleTouch(view, event);
        return false;
    }
}
