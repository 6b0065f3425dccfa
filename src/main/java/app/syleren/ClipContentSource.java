package app.syleren;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Gives read access to a clip, its ContentInfo, flags and source.
 */
public interface ClipContentSource {
   ClipData getClip();

   ContentInfo getContentInfo();

   int getFlags();

   int getSource();
}
