/*
 * Lets an Animatable be started and stopped through AnimationControl, with kind choosing the
 * target: kind 0 calls the Animatable itself, while any other kind casts it to ShapeScope and
 * calls that type's method.
 */
package app.syleren;

import android.graphics.drawable.Animatable;

public final class AnimatableWrapper extends AnimationControl {
    public final Animatable animatable;
    public final int kind;

    public AnimatableWrapper(Animatable animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }

    // Kind 0 drives the Animatable directly; other kinds go through AnimatedDrawable
    @Override
    public void start() {
        switch (this.kind) {
            case 0:
                this.animatable.start();
                return;
            default:
                ((ShapeScope) this.animatable).start();
                return;
        }
    }

    @Override
    public void stop() {
        // Uses the same kind switch as start. For a nonzero kind, the cast throws
        // ClassCastException if the Animatable is not a ShapeScope.
        switch (this.kind) {
            case 0:
                this.animatable.stop();
                return;
            default:
                ((ShapeScope) this.animatable).stop();
                return;
        }
    }
}
