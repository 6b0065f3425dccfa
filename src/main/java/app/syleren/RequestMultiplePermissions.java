/*
 * Requests several Android runtime permissions and turns the answer into a map from permission
 * name to granted flag. createIntent packs the names into the androidx request-permissions intent.
 * getSynchronousResult answers without launching when it can. parseResult pairs the returned names
 * with their grant codes.
 */
package app.syleren;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMultiplePermissions extends ActivityResultContract {
   @Override
   public final Intent createIntent(HostActivity context, Object input) {
      String[] permissions = (String[])input;
      Checks.checkParamNotNull(context, app.guard.N.a(1060));
      Checks.checkParamNotNull(permissions, "input");
      Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
      Checks.checkNotNullNamed(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
      return intent;
   }

   @Override
   public final CodedOutput getSynchronousResult(HostActivity context, Object input) {
      String[] permissions = (String[])input;
      Checks.checkParamNotNull(context, "context");
      Checks.checkParamNotNull(permissions, "input");
      // An empty request needs no dialog, so it returns an empty map at once.
      if(permissions.length == 0) {
         return new CodedOutput(EmptyMap.INSTANCE);
      } else {
         for(String permission : permissions) {
            // 0 is PackageManager.PERMISSION_GRANTED. A single missing permission makes the result
            // null, so no synchronous answer is given and the intent has to be launched.
            if(androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != 0) {
               return null;
            }
         }

         int capacity = NumberSupport.mapCapacity(permissions.length);
         // Capacity is never below 16, and LinkedHashMap keeps the requested order.
         Map granted = new LinkedHashMap(capacity < 16 ? 16 : capacity);
         for(String permission : permissions) {
            granted.put(permission, Boolean.TRUE);
         }

         return new CodedOutput(granted);
      }
   }

   @Override
   public final Object parseResult(int resultCode, Intent intent) {
      Map result = EmptyMap.INSTANCE;
      // -1 is Activity.RESULT_OK. Any other code, a null intent or either missing extra yields the
      // empty map.
      if(resultCode == -1 && intent != null) {
         String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
         int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
         if(grantResults != null && permissions != null) {
            ArrayList grantedFlags = new ArrayList(grantResults.length);
            for(int grantResult : grantResults) {
               grantedFlags.add(Boolean.valueOf(grantResult == 0));
            }

            ArrayList permissionList = ArrayUtils.toArrayList(permissions);
            Iterator permissionIterator = permissionList.iterator();
            Iterator grantedIterator = grantedFlags.iterator();
            ArrayList pairs = new ArrayList(Math.min(CollectionUtils.collectionSizeOrDefault(permissionList, 10), CollectionUtils.collectionSizeOrDefault(grantedFlags, 10)));

            // Pairing stops at the shorter list: names [A, B] with codes [0, -1] give {A=true,
            // B=false}, and a third name without a code is dropped.
            while(permissionIterator.hasNext() && grantedIterator.hasNext()) {
               Object permission = permissionIterator.next();
               Object granted = grantedIterator.next();
               pairs.add(new AccountDto(permission, granted));
            }

            result = MapUtils.toMap(pairs);
         }
      }

      return result;
   }
}
