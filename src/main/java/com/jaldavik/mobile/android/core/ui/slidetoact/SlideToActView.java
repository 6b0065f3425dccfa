/*
 * Draws a rounded track with centred text and, until the slide completes, a white cursor inside
 * it. All of this is computed from areaWidth, areaHeight, outlineLeft and position. Touch handling
 * drags the cursor between 0 and maxPosition. Lifting the finger at the end calls complete, and
 * any other lift or a cancel calls fallBack. complete disables touch and animates outlineLeft so
 * the track shrinks toward its centre, while fallBack animates position back to 0. The work at the
 * end of each animation is left to the SlideAnimatorListener objects attached to it.
 */
package com.jaldavik.mobile.android.core.ui.slidetoact;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.syleren.ShapeOutlineProvider;
import app.syleren.SlideAnimatorListener;
import app.syleren.SlideToActListener;

/**
 * A slider that confirms an action once its cursor is dragged to the end (approving an order,
 * allowing a connection transfer). Dragging less than the end lets the cursor fall back; reaching
 * the end completes the slide, locks the touch while locked is set, and tells the listener.
 */
public class SlideToActView extends View {

    /** Width and height of the slider area, as the outline provider reads them. */
    public int areaWidth;
    public int areaHeight;

    /** Corner radius of the area and the cursor. */
    public int cornerRadius;

    /** Inset of the outline on both sides; grows while the completed slider shrinks. */
    public int outlineLeft;

    /** Set while an animation of the cursor runs (SlideAnimatorListener keeps it). */
    public boolean animating;

    /** Set once the slide reached the end. */
    public boolean completed;

    /** Whether the slider stays locked (no touch) after completing. */
    public boolean locked;

    /** Whether touches move the cursor. */
    public boolean touchEnabled = true;

    /** The icon drawn on the cursor, if any. */
    public Drawable iconDrawable;

    /**
     * Never null, because setText turns null into an empty string, so onDraw can always call
     * toString.
     */
    private CharSequence text = "";

    /** Cursor offset from the start, in pixels. */
    private int position;

    /**
     * True from a down event on the cursor until the matching up or cancel.
     */
    private boolean dragging;

    /**
     * X of the last touch event handled, so each move adds only the change since that event.
     */
    private float lastX;

    private SlideToActListener onSlideCompleteListener;

    private Object onSlideToActAnimationEventListener;

    private Object onSlideResetListener;

    /**
     * Paints and rectangles are reused on every draw rather than allocated in onDraw.
     */
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF outerRect = new RectF();
    private final RectF innerRect = new RectF();

    public SlideToActView(Context context) {
        // Chains to the three-argument constructor, where all setup happens.
        this(context, null);
    }

    public SlideToActView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideToActView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // 56 dp in pixels, for example 154 at density 2.75; this is only a starting height until
        // onSizeChanged supplies the real one.
        this.areaHeight = (int) (56 * density);
        // Half the height gives fully round ends; onSizeChanged recomputes it.
        this.cornerRadius = this.areaHeight / 2;
        this.outerPaint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        this.innerPaint.setColor(Color.WHITE);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the 16 sp text follow the user's font-size setting.
        this.textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        setOutlineProvider(new ShapeOutlineProvider(this, 1));
    }

    public void setText(CharSequence text) {
        // Null becomes empty, and invalidate redraws the view with the new text.
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setOnSlideCompleteListener(SlideToActListener listener) {
        this.onSlideCompleteListener = listener;
    }

    public SlideToActListener getOnSlideCompleteListener() {
        return this.onSlideCompleteListener;
    }

    public Object getOnSlideToActAnimationEventListener() {
        return this.onSlideToActAnimationEventListener;
    }

    public Object getOnSlideResetListener() {
        return this.onSlideResetListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Takes whatever width the parent offers; resolveSize keeps areaHeight unless the parent
        // fixes the height or allows less.
        setMeasuredDimension(width, resolveSize(this.areaHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These three values feed onDraw, maxPosition and the outline, so they must follow every
        // resize.
        this.areaWidth = w;
        this.areaHeight = h;
        this.cornerRadius = h / 2;
    }

    private int maxPosition() {
        // Track width minus the cursor's width (areaHeight) minus both insets. For example, width
        // 1000, height 150 and no inset give 850; very narrow views are clamped to 0.
        return Math.max(0, this.areaWidth - this.areaHeight - 2 * this.outlineLeft);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // During completion the track shrinks by outlineLeft on each side.
        this.outerRect.set(this.outlineLeft, 0, this.areaWidth - this.outlineLeft, this.areaHeight);
        canvas.drawRoundRect(this.outerRect, this.cornerRadius, this.cornerRadius, this.outerPaint);
        // Shifts the baseline by half of ascent plus descent so the text sits vertically centred.
        float textY = this.areaHeight / 2f - (this.textPaint.descent() + this.textPaint.ascent()) / 2f;
        canvas.drawText(this.text.toString(), this.areaWidth / 2f, textY, this.textPaint);
        // Once completed, only the track and the text are drawn.
        if (!this.completed) {
            // For example, a height of 150 gives an inset of 15 and a 120-pixel cursor, starting
            // 15 pixels past the track's left edge plus position.
            int inset = this.areaHeight / 10;
            float left = this.outlineLeft + this.position + inset;
            this.innerRect.set(left, inset, left + this.areaHeight - 2 * inset, this.areaHeight - inset);
            canvas.drawRoundRect(this.innerRect, this.cornerRadius, this.cornerRadius, this.innerPaint);
            if (this.iconDrawable != null) {
                // The icon sits inside the cursor with a quarter of the height as padding on every
                // side.
                int pad = this.areaHeight / 4;
                this.iconDrawable.setBounds((int) this.innerRect.left + pad, (int) this.innerRect.top + pad,
                        (int) this.innerRect.right - pad, (int) this.innerRect.bottom - pad);
                this.iconDrawable.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or completed slider returns false, so the gesture is left to other views;
        // complete also clears touchEnabled.
        if (!this.touchEnabled || !isEnabled() || this.completed) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the cursor starts a drag.
                if (event.getX() >= this.outlineLeft + this.position && event.getX() <= this.outlineLeft + this.position + this.areaHeight) {
                    this.dragging = true;
                    this.lastX = event.getX();
                    // Stops a scrolling parent from taking over the gesture while the user drags
                    // sideways.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (this.dragging) {
                    // Adds the finger's movement since the last event, then clamps the result to
                    // 0..maxPosition so the cursor stays inside the track.
                    int moved = this.position + (int) (event.getX() - this.lastX);
                    this.position = Math.max(0, Math.min(maxPosition(), moved));
                    this.lastX = event.getX();
                    invalidate();
                }
                // Moves only reach this point after a down on the cursor returned true, so the
                // gesture is kept.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!this.dragging) {
                    return false;
                }
                this.dragging = false;
                // Only a real lift at the end completes the slide; a cancel at the end falls back
                // just like a short drag.
                if (event.getAction() == MotionEvent.ACTION_UP && this.position >= maxPosition()) {
                    complete();
                } else {
                    fallBack();
                }
                // Reports the finished gesture as a click, whichever way it ended.
                performClick();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Lets the cursor slide back to the start. */
    private void fallBack() {
        // Animates from the current offset back to 0 over 300 ms, redrawing on every frame.
        ValueAnimator animator = ValueAnimator.ofInt(this.position, 0);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            this.position = (Integer) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new SlideAnimatorListener(this, 3));
        animator.addListener(new SlideAnimatorListener(this, 2));
        animator.start();
    }

    /** Shrinks the area from both sides; its end marks the slide completed and calls the listener. */
    private void complete() {
        // Touch is cut off first, so no drag can start while the shrink animation runs.
        this.touchEnabled = false;
        // Animates the inset from 0 to half of width minus height, so the track ends as a circle
        // with the height as its diameter. For example, 1000 by 150 animates to 425, leaving 1000
        // − 2×425 = 150.
        ValueAnimator animator = ValueAnimator.ofInt(0, Math.max(0, (this.areaWidth - this.areaHeight) / 2));
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            this.outlineLeft = (Integer) a.getAnimatedValue();
            // invalidateOutline makes the view ask its outline provider again, so the outline
            // shrinks along with the drawn track.
            invalidateOutline();
            invalidate();
        });
        animator.addListener(new SlideAnimatorListener(this, 0));
        animator.start();
    }
}
