/*
 * Reflection-based menu click listener that forwards each click to a stored Method on a stored
 * target object.
 */
package app.syleren;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickDelegate implements MenuItem.OnMenuItemClickListener {
  /**
   * Parameter list of a method that takes a single MenuItem, matching how onMenuItemClick calls
   * method.
   */
  public static final Class<?>[] PARAM_TYPES = new Class[] { MenuItem.class };

  /**
   * Both target and method must be set before the first click.
   */
  public Object target;
  public Method method;

  @Override
  public final boolean onMenuItemClick(MenuItem mi) {
    try {
      // A boolean result is passed on as the listener's answer; for any other return type the
      // click counts as handled.
      if(method.getReturnType() == boolean.class) {
        return (Boolean)method.invoke(target, mi);
      }
      method.invoke(target, mi);
      return true;
    }
    catch(Exception e) {
      // Failures inside the called method are wrapped together with reflection errors, so the
      // caller sees a RuntimeException.
      throw new RuntimeException(e);
    }
  }
}
