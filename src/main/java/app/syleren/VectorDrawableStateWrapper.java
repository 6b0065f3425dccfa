/*
 * Drawable constant state that wraps a platform vector drawable's state and hands out
 * VectorDrawableCompat instances around new platform drawables. Each newDrawable variant builds
 * the compat drawable from its no-argument constructor and stores the delegate's new
 * VectorDrawable in its mDelegateDrawable field; configuration and theme queries go straight to
 * the delegate.
 */
package app.syleren;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class VectorDrawableStateWrapper extends Drawable.ConstantState {

  public final Drawable.ConstantState delegate;

  public VectorDrawableStateWrapper(final Drawable.ConstantState delegate) {

    this.delegate = delegate;
  }

  @Override
  public Drawable newDrawable() {

    VectorDrawableCompat drawable = LibraryFields.construct(VectorDrawableCompat.class, new Class<?>[0]);
    // The delegate must produce a VectorDrawable; anything else throws ClassCastException at this
    // cast.
    LibraryFields.set(drawable, "mDelegateDrawable", (VectorDrawable) this.delegate.newDrawable());

    return drawable;
  }

  @Override
  public Drawable newDrawable(final Resources res) {

    VectorDrawableCompat drawable = LibraryFields.construct(VectorDrawableCompat.class, new Class<?>[0]);
    LibraryFields.set(drawable, "mDelegateDrawable", (VectorDrawable) this.delegate.newDrawable(res));

    return drawable;
  }

  @Override
  public Drawable newDrawable(
    final Resources res, final Resources.Theme theme) {

    VectorDrawableCompat drawable = LibraryFields.construct(VectorDrawableCompat.class, new Class<?>[0]);
    // Resources and theme pass through so the platform drawable is created with them.
    LibraryFields.set(drawable, "mDelegateDrawable", (VectorDrawable) this.delegate.newDrawable(res, theme));

    return drawable;
  }

  @Override
  public int getChangingConfigurations() {

    return this.delegate.getChangingConfigurations();
  }

  @Override
  public boolean canApplyTheme() {

    return this.delegate.canApplyTheme();
  }
}
