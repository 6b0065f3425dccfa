/*
 * Abstract subclass of BaseKeyframeAnimation that only forwards its list upward.
 */
package app.syleren;

import java.util.List;

public abstract class ItemListBase extends BaseKeyframeAnimation {
   public ItemListBase(List list) {
      super(list);
   }
}
