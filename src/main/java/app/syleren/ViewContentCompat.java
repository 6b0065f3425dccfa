/*
 * Static bridges to the platform View content-receiving API, adapting ResultWrapper2 and
 * ContentReceiver to the platform ContentInfo and listener types; a null listener clears the
 * view's listener.
 */
package app.syleren;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ResultWrapper2 performReceiveContent(View view, ResultWrapper2 resultWrapper2) {
        ContentInfo contentInfo = (ContentInfo) Objects.requireNonNull(resultWrapper2.result.getContentInfo());
        ContentInfo performReceiveContent = view.performReceiveContent(contentInfo);
        // Null means the view consumed everything; the same object means it consumed nothing, so
        // the caller's wrapper is returned as is.
        if (performReceiveContent == null) {
            return null;
        }
        if (performReceiveContent == contentInfo) {
            return resultWrapper2;
        }
        return new ResultWrapper2(new ContentInfoWrapper(performReceiveContent));
    }

    public static void setReceiveContentListener(View view, String[] strArr, ContentReceiver listener) {
        if (listener == null) {
            view.setOnReceiveContentListener(strArr, null);
        } else {
            view.setOnReceiveContentListener(strArr, new ContentReceiverAdapter(listener));
        }
    }
}
