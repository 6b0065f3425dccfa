/*
 * Filters camera controllers by an ordered set of lens-facing requirements and provides shared
 * defaults for front (lens facing 0) and back (lens facing 1). filterCameraInfos maps each
 * Controller to its current config and runs filterByRequirements over those configs. It then keeps
 * the controllers whose config survived, in input order. getLensFacing reports the single lens
 * facing that the requirements agree on, and selectCamera fails fast when nothing matches.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import strings.StringStore;

public final class CameraSelector {
   public static final CameraSelector DEFAULT_FRONT_CAMERA;
   public static final CameraSelector DEFAULT_BACK_CAMERA;
   /**
    * Requirements are applied in insertion order. Filtering casts each entry to
    * LensFacingRequirement, so any other CameraFilter type here raises ClassCastException.
    */
   public LinkedHashSet requirements;

   static {
      LinkedHashSet frontRequirements = new LinkedHashSet();
      frontRequirements.add(new LensFacingRequirement(0));
      CameraSelector frontSelector = new CameraSelector();
      frontSelector.requirements = frontRequirements;
      DEFAULT_FRONT_CAMERA = frontSelector;
      LinkedHashSet backRequirements = new LinkedHashSet();
      backRequirements.add(new LensFacingRequirement(1));
      CameraSelector backSelector = new CameraSelector();
      backSelector.requirements = backRequirements;
      DEFAULT_BACK_CAMERA = backSelector;
   }

   /**
    * Each requirement narrows the survivors of the previous pass to cameras whose code equals its
    * lens facing. Example: input [A code 0, B code 1] with DEFAULT_BACK_CAMERA yields [B]; with no
    * requirements the result is a copy of the input.
    */
   public final ArrayList filterByRequirements(ArrayList inputCameraList) {
      ArrayList resultList = new ArrayList(inputCameraList);

      for (CameraFilter filter : (LinkedHashSet<CameraFilter>) this.requirements) {
         // The pass iterates an unmodifiable view of the previous survivors while resultList is
         // rebound to a fresh list for this pass.
         List currentCameras = Collections.unmodifiableList(resultList);
         LensFacingRequirement requirement = (LensFacingRequirement) filter;
         resultList = new ArrayList();
         for (ScreenModel camera : (List<ScreenModel>) currentCameras) {
            Require.checkArgument(camera instanceof ScreenModel, StringStore.get(2979));
            if (camera.getCode() == requirement.lensFacing) {
               resultList.add(camera);
            }
         }
      }

      resultList.retainAll(inputCameraList);
      return resultList;
   }

   public final LinkedHashSet filterCameraInfos(LinkedHashSet cameraControls) {
      ArrayList cameraInfos = new ArrayList();
      Iterator controlIterator = cameraControls.iterator();

      while(controlIterator.hasNext()) {
         cameraInfos.add(((Controller)controlIterator.next()).currentConfig());
      }

      List filteredCameraInfos = this.filterByRequirements(cameraInfos);
      LinkedHashSet resultCameraInfos = new LinkedHashSet();
      Iterator resultIterator = cameraControls.iterator();

      while(resultIterator.hasNext()) {
         Controller camera = (Controller)resultIterator.next();
         // Membership uses the config's equals, so every controller whose config matches a
         // surviving entry is kept, including several controllers that share one config.
         if (filteredCameraInfos.contains(camera.currentConfig())) {
            resultCameraInfos.add(camera);
         }
      }

      return resultCameraInfos;
   }

   /**
    * Returns null when there is no lens-facing requirement, the shared value when all of them
    * agree, and throws when two differ. For example, DEFAULT_FRONT_CAMERA gives 0.
    */
   public final Integer getLensFacing() {
      Integer lensFacingResult = null;
      Iterator requirementIterator = this.requirements.iterator();

      while(requirementIterator.hasNext()) {
         CameraFilter requirement = (CameraFilter)requirementIterator.next();
         if (requirement instanceof LensFacingRequirement) {
            Integer lensFacing = ((LensFacingRequirement)requirement).lensFacing;
            if (lensFacingResult == null) {
               lensFacingResult = lensFacing;
            } else if (!lensFacingResult.equals(lensFacing)) {
               throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
            }
         }
      }

      return lensFacingResult;
   }

   /**
    * Throws IllegalArgumentException when no controller passes the requirements; otherwise it
    * returns normally.
    */
   public final void selectCamera(LinkedHashSet inputCameraList) {
      Iterator cameraIterator = this.filterCameraInfos(inputCameraList).iterator();
      if (cameraIterator.hasNext()) {
         Controller camera = (Controller)cameraIterator.next();
      } else {
         throw new IllegalArgumentException("No available camera can be found");
      }
   }
}
