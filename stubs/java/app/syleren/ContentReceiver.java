package app.syleren;

import android.view.View;

/*
 * Stand-in: androidx.core internal role (OnReceiveContentListener over the app's content wrapper
 * ResultWrapper2) of ViewContentCompat and ContentReceiverAdapter that nothing in the app builds or
 * calls; here so that those classes compile.
 */
public interface ContentReceiver {
    /** Takes what it can of payload and returns the rest, null when all was taken. */
    ResultWrapper2 onReceiveContent(View view, ResultWrapper2 payload);
}
