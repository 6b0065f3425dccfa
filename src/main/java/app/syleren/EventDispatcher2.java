/*
 * Calls lifecycle handler methods by reflection. The constructor takes a map from each MethodKey
 * to the Lifecycle.Event it handles and inverts it into handlersByType, which holds a list of keys
 * per event. dispatch is given one of those lists and invokes each key's method on the handler
 * object, passing nothing, the owner, or the owner and event, according to the key's index.
 */
package app.syleren;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventDispatcher2 {
   public final HashMap handlersByType;
   public final Map handlers;

   public EventDispatcher2(HashMap map) {
      this.handlers = map;
      this.handlersByType = new HashMap<>();

      // Group the handler methods by the lifecycle event they react to.
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         Lifecycle.Event event = (Lifecycle.Event) entry.getValue();
         List list = (List) this.handlersByType.get(event);
         if (list == null) {
            list = new ArrayList<>();
            this.handlersByType.put(event, list);
         }
         list.add((MethodKey) entry.getKey());
      }
   }

   public static void dispatch(List list, LifecycleOwner owner, Lifecycle.Event event, Object handler) {
      // A null list, such as handlersByType.get for an event with no handlers, makes the call do
      // nothing.
      if (list != null) {
         // Methods are invoked in reverse list order, so the one added last runs first.
         for (int i = list.size() - 1; i >= 0; --i) {
            MethodKey key = (MethodKey) list.get(i);
            try {
               int callType = key.index;
               Method method = key.method;
               // An index of 0 calls the method with no arguments, 1 passes the owner, and 2
               // passes the owner and the event. Any other value skips the method without an
               // error.
               if (callType == 0) {
                  method.invoke(handler);
               } else if (callType == 1) {
                  method.invoke(handler, owner);
               } else if (callType == 2) {
                  method.invoke(handler, owner, event);
               }
            } catch (InvocationTargetException e) {
               // The handler's own exception is taken out of the InvocationTargetException and
               // becomes the cause of a RuntimeException, which also stops the methods still to
               // run.
               throw new RuntimeException(app.guard.N.a(1025), e.getCause());
            } catch (IllegalAccessException e) {
               throw new RuntimeException(e);
            }
         }
      }
   }
}
