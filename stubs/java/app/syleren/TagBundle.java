package app.syleren;

/*
 * Stand-in: CameraX (TagBundle) internal role of CaptureRequestBuilder that nothing in the app builds
 * or calls; here so that class compiles. MapWrapper is the same bundle; tags is its map under the
 * name the builder reads.
 */

import android.util.ArrayMap;

import java.util.Map;

public class TagBundle extends MapWrapper {
    public static final TagBundle EMPTY = new TagBundle(new ArrayMap());
    public final Map tags;

    public TagBundle(ArrayMap tags) {
        super(tags);
        this.tags = tags;
    }
}
