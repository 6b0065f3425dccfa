package app.syleren;

import android.view.View;

/*
 * Stand-in: androidx.transition internal role (ViewUtilsApi29, the platform's own calls) of
 * ViewPropertyCompat that nothing in the app builds or calls; here so that class compiles.
 */
public class ViewUtilsApi29 extends ViewUtilsImpl {
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setTransitionAlpha(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
