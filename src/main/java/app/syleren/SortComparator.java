/*
 * Gathers several unrelated orderings in one comparator, chosen by the mode fixed at construction.
 * Modes 0 and 2 order views: 0 by Z elevation, highest first, and 2 by top edge. Mode 1 orders
 * list item holders. Modes 3 and 5 put the highest id first, and mode 4 compares `readOnly` with
 * its arguments swapped. Modes 6 and 7 compare names. Any other mode compares strings from their
 * fifth character on.
 */
package app.syleren;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.DeviceGroup;
import com.jaldavik.mobile.android.sfc.data.model.BankListEntryDto;

import java.util.Comparator;
import java.util.WeakHashMap;

import strings.StringLookup;

public final class SortComparator implements Comparator {
   public final int mode;

   public SortComparator(int mode) {
      this.mode = mode;
   }

   public final int compareViews(View first, View second) {
      switch(this.mode) {
      case 0:
         WeakHashMap registry = ViewTags.views;
         // Higher Z sorts first, so for elevations 8 and 2 the result is -1.
         float firstZ = androidx.core.view.ViewCompat.getZ(first);
         float secondZ = androidx.core.view.ViewCompat.getZ(second);
         if(firstZ > secondZ) {
            return -1;
         } else {
            return firstZ < secondZ?1:0;
         }
      default:
         // Ascending by top edge: tops 40 and 10 give 30, so the second view sorts first.
         return first.getTop() - second.getTop();
      }
   }

   public final int compare(Object first, Object second) {
      switch(this.mode) {
      case 1:
         ListItemHolder firstItem = (ListItemHolder)first;
         ListItemHolder secondItem = (ListItemHolder)second;
         RecyclerView firstView = firstItem.recyclerView;
         // A holder with a RecyclerView sorts before one without. Ties are broken by `immediate`
         // first, then by greater weight, then by smaller distance.
         boolean sortsFirst = true;
         boolean firstDetached;
         if(firstView == null) {
            firstDetached = true;
         } else {
            firstDetached = false;
         }

         RecyclerView secondView = secondItem.recyclerView;
         boolean secondDetached;
         if(secondView == null) {
            secondDetached = true;
         } else {
            secondDetached = false;
         }

         // Exactly one holder is attached; the attached one sorts first.
         if(firstDetached != secondDetached) {
            if(firstView == null) {
               sortsFirst = false;
            } else {
               sortsFirst = true;
            }
         } else {
            boolean firstImmediate = firstItem.immediate;
            boolean secondImmediate = secondItem.immediate;
            if(firstImmediate == secondImmediate) {
               // Reversed subtraction puts heavier items first: weights 3 and 5 give 2, so the
               // first item sorts after.
               int weightDelta = secondItem.weight - firstItem.weight;
               if(weightDelta != 0) {
                  return weightDelta;
               } else {
                  int distanceDelta = firstItem.distance - secondItem.distance;
                  return distanceDelta != 0?distanceDelta:0;
               }
            }

            // The immediate flags differ here, and an immediate holder sorts first. When the first
            // is immediate, control falls through with `sortsFirst` still true and returns -1.
            if(!firstImmediate) {
               return 1;
            }
         }

         return sortsFirst?-1:1;
      case 3:
         Connection firstConnection = (Connection)first;
         Connection secondConnection = (Connection)second;
         // Newest connection (highest id) first: among connections of one contract, the key
         // store's lookup by contract id (ComparatorLambda 3) takes the latest one.
         return ResultUtil.compareValues(secondConnection.id, firstConnection.id);
      case 4:
         DeviceGroup firstGroup = (DeviceGroup)first;
         DeviceGroup secondGroup = (DeviceGroup)second;
         // Swapping the arguments reverses the natural order of `readOnly`.
         return ResultUtil.compareValues(secondGroup.readOnly, firstGroup.readOnly);
      case 5:
         // TAN requests (paired with their connection) newest first, as kind 3 orders connections.
         return ResultUtil.compareValues(((ApprovalRequest)((AccountDto)second).first).id, ((ApprovalRequest)((AccountDto)first).first).id);
      case 6:
         return ResultUtil.compareValues(((Bank)first).name, ((Bank)second).name);
      case 7:
         return ResultUtil.compareValues(((BankListEntryDto)first).name, ((BankListEntryDto)second).name);
      case 0:
      case 2:
         return this.compareViews((View)first, (View)second);
      default:
         String firstText = (String)first;
         String secondText = (String)second;
         // Both strings are checked for null before their lengths are read.
         Checks.checkNotNull(firstText, StringLookup.get(2869));
         Checks.checkNotNull(secondText, "");
         // Characters are compared from index 4 up to the shorter length, and the first difference
         // decides. If none differs, the shorter string sorts first: "abcdef" against "zzzzef1"
         // matches at indexes 4 and 5, then 6 < 7 gives -1. Strings of up to four characters are
         // ordered by length alone.
         int commonLength = Math.min(firstText.length(), secondText.length());
         // The first four characters are not compared.
         int index = 4;

         while(true) {
            if(index >= commonLength) {
               int firstLength = firstText.length();
               int secondLength = secondText.length();
               if(firstLength == secondLength) {
                  return 0;
               }

               if(firstLength < secondLength) {
                  return -1;
               }
               // The first string is longer, so the loop exits to return 1.
               break;
            }

            char firstChar = firstText.charAt(index);
            char secondChar = secondText.charAt(index);
            if(firstChar != secondChar) {
               int charOrder = Checks.compare(firstChar, secondChar);
               if(charOrder < 0) {
                  return -1;
               }
               // A non-negative character order also ends at return 1.
               break;
            }

            ++index;
         }

         return 1;
      }
   }
}
