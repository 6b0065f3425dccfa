package app.syleren;

/*
 * Stand-in: appcompat internal role (the spinner's popup interface) of SpinnerPopupWindow that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import android.widget.ListAdapter;

/**
 * This lacks appcompat's dismiss and its offset getters and setters.
 */
public interface SpinnerPopup {
    CharSequence getHintText();

    void setPromptText(CharSequence text);

    void setHorizontalOriginalOffset(int offset);

    void setAdapter(ListAdapter adapter);

    void show(int textDirection, int textAlignment);

    boolean isShowing();
}
