/*
 * Bridges the platform OnReceiveContentListener to a ContentReceiver. It wraps the incoming
 * ContentInfo and unwraps whatever the receiver returns.
 */
package app.syleren;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ContentReceiverAdapter implements OnReceiveContentListener {

    public final ContentReceiver receiver;

    public ContentReceiverAdapter(ContentReceiver receiver) {
        this.receiver = receiver;
    }

    public final ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
        ResultWrapper2 payload = new ResultWrapper2(new ContentInfoWrapper(contentInfo));
        ResultWrapper2 result = this.receiver.onReceiveContent(view, payload);
        // Null means the receiver consumed everything. Getting the same wrapper back means nothing
        // was consumed, so the original ContentInfo is returned without unwrapping.
        if (result == null) {
            return null;
        }
        if (result == payload) {
            return contentInfo;
        }
        ContentInfo contentInfo2 = result.result.getContentInfo();
        // Any other result must carry a platform ContentInfo; a null one throws
        // NullPointerException.
        Objects.requireNonNull(contentInfo2);
        return (ContentInfo) contentInfo2;
    }
}
