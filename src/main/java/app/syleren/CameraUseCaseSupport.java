/*
 * Decides which camera use-case combinations are allowed for a numeric session id, and stamps that
 * id into a configuration. Two static tables map Long ids to sets of use-case types, one for
 * single use cases and one for stream-sharing groups; both are filled only on API 33 and later.
 * isUseCaseSupported reads these tables. createSessionIdUpdate writes the id under sessionIdKey
 * only when it changes, and isPreviewSupported checks a disable flag and a capture mode option on
 * a config.
 */
package app.syleren;

import android.os.Build;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import strings.StringStore;

public abstract class CameraUseCaseSupport {
   /**
    * Option key for a long value, with a null default.
    */
   public static final OptionKey sessionIdKey = new OptionKey(Long.TYPE, null, StringStore.get(2722));
   public static final HashMap supportedUseCaseSets = new HashMap();
   public static final HashMap supportedStreamSharingSets = new HashMap();

   static {
      // Below API 33 both tables stay empty, and isUseCaseSupported also returns false there
      // before any lookup.
      if (Build.VERSION.SDK_INT >= 33) {
         HashSet useCaseSet = new HashSet();
         useCaseSet.add(CameraUseCaseType.PREVIEW);
         supportedUseCaseSets.put(4L, useCaseSet);
         useCaseSet = new HashSet();
         useCaseSet.add(CameraUseCaseType.PREVIEW);
         useCaseSet.add(CameraUseCaseType.IMAGE_ANALYSIS);
         supportedUseCaseSets.put(1L, useCaseSet);
         useCaseSet = new HashSet();
         useCaseSet.add(CameraUseCaseType.IMAGE_CAPTURE);
         supportedUseCaseSets.put(2L, useCaseSet);
         useCaseSet = new HashSet();
         useCaseSet.add(CameraUseCaseType.VIDEO_CAPTURE);
         supportedUseCaseSets.put(3L, useCaseSet);
         useCaseSet = new HashSet();
         useCaseSet.add(CameraUseCaseType.PREVIEW);
         useCaseSet.add(CameraUseCaseType.IMAGE_CAPTURE);
         useCaseSet.add(CameraUseCaseType.VIDEO_CAPTURE);
         supportedStreamSharingSets.put(4L, useCaseSet);
         useCaseSet = new HashSet();
         useCaseSet.add(CameraUseCaseType.PREVIEW);
         useCaseSet.add(CameraUseCaseType.VIDEO_CAPTURE);
         supportedStreamSharingSets.put(3L, useCaseSet);
      }

   }

   /**
    * Returns null when the config already holds this exact id, so a no-op update can be skipped.
    * Otherwise it copies the config's options, adds the id and wraps them in a SessionUpdate with
    * code 5. Example: a stored 3 with sessionId 3 gives null, while sessionId 4 gives an update.
    */
   public static SessionUpdate createSessionIdUpdate(ProxyBase imageAnalysisConfig, long sessionId) {
      OptionKey key = sessionIdKey;
      if (imageAnalysisConfig.containsOption(key) && ((Long)imageAnalysisConfig.retrieveOption(key)) == sessionId) {
         return null;
      } else {
         MutableOptions builder = MutableOptions.from(imageAnalysisConfig);
         builder.insertOption(key, sessionId);
         return new SessionUpdate(5, builder);
      }
   }

   public static boolean isUseCaseSupported(CameraUseCaseType proposedUseCase, long sessionId, List combinedUseCaseTypes) {
      if (Build.VERSION.SDK_INT < 33) {
         return false;
      } else {
         // For stream sharing, the proposed group must match the table entry for the id: it must
         // have the same size and every element must be contained. Example: id 3 with [PREVIEW,
         // VIDEO_CAPTURE] gives true, while [PREVIEW] fails the size check.
         if (proposedUseCase == CameraUseCaseType.STREAM_SHARING) {
            if (!supportedStreamSharingSets.containsKey(sessionId)) {
               return false;
            } else {
               Set streamSharingsSet = (Set)supportedStreamSharingSets.get(sessionId);
               if (combinedUseCaseTypes.size() != streamSharingsSet.size()) {
                  return false;
               } else {
                  for (Object o : combinedUseCaseTypes) {
                     CameraUseCaseType useCaseType = (CameraUseCaseType)o;
                     if (!streamSharingsSet.contains(useCaseType)) {
                        return false;
                     }
                  }

                  return true;
               }
            }
         } else {
            // Other use cases only need membership: id 1 allows IMAGE_ANALYSIS, id 2 rejects
            // PREVIEW, and an unknown id gives false.
            return supportedUseCaseSets.containsKey(sessionId) && ((Set)supportedUseCaseSets.get(sessionId)).contains(proposedUseCase);
         }
      }
   }

   /**
    * Returns true only when three things hold: the disable option is absent or false, the mode
    * option is present and equals 2, and the use case is the first declared CameraUseCaseType
    * constant.
    */
   public static boolean isPreviewSupported(ProxyBase config, CameraUseCaseType useCaseType) {
      if ((Boolean)config.retrieveOptionOrDefault(Source.DISABLE_OPTION, Boolean.FALSE)) {
         return false;
      } else {
         OptionKey key = CaptureOptions.MODE_OPTION;
         if (!config.containsOption(key)) {
            return false;
         } else {
            int mode = (Integer)config.retrieveOption(key);
            return useCaseType.ordinal() == 0 && mode == 2;
         }
      }
   }
}
