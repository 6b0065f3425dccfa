/*
 * Single-method callback that receives the SlideToActView when its slide action fires.
 */
package app.syleren;

import com.jaldavik.mobile.android.core.ui.slidetoact.SlideToActView;

public interface SlideToActListener {

    void onSlideToAct(SlideToActView slideToActView);
}
