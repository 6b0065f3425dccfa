/*
 * Static helpers between the platform AccessibilityNodeInfo API and its androidx compat wrappers.
 * One helper builds a platform collection-item info and wraps it in the compat type. Others fetch
 * a child or parent node with a prefetching strategy and wrap non-null results. The remaining
 * helpers read or write single node properties directly.
 */
package app.syleren;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;

public abstract class AccessibilityHelper {

  /**
   * Sets all eight values on the platform Builder, then wraps the built info by calling the compat
   * constructor that takes one Object parameter.
   */
  public static CollectionItemInfoCompat createCollectionItemInfo(
      boolean heading,
      int columnIndex,
      int rowIndex,
      int columnSpan,
      int rowSpan,
      boolean selected,
      String rowTitle,
      String columnTitle) {
    // The compat wrapper's constructor over a platform info is package-private in the library.
    return LibraryFields.construct(CollectionItemInfoCompat.class, new Class<?>[] {Object.class}, new AccessibilityNodeInfo.CollectionItemInfo.Builder().setHeading(heading)
        .setColumnIndex(columnIndex).setRowIndex(rowIndex)
        .setColumnSpan(columnSpan).setRowSpan(rowSpan).setSelected(selected).setRowTitle(rowTitle)
        .setColumnTitle(columnTitle)
        .build());
  }

  /**
   * A missing child yields null instead of a wrapper around null; the strategy value is passed to
   * the platform unchanged.
   */
  public static AccessibilityNodeInfoCompat getChildNode(AccessibilityNodeInfo accessibilityNodeInfo, int index,
      int prefetchingStrategy) {
    AccessibilityNodeInfo child = accessibilityNodeInfo.getChild(index, prefetchingStrategy);
    if (child != null) {
      return new AccessibilityNodeInfoCompat(child);
    }
    return null;
  }

  /**
   * obj must be a platform CollectionItemInfo, or the cast throws ClassCastException.
   */
  public static String getColumnTitle2(Object obj) {
    return ((AccessibilityNodeInfo.CollectionItemInfo) obj).getColumnTitle();
  }

  /**
   * obj must be a platform CollectionItemInfo, or the cast throws ClassCastException.
   */
  public static String getRowTitle2(Object obj) {
    return ((AccessibilityNodeInfo.CollectionItemInfo) obj).getRowTitle();
  }

  public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(
      AccessibilityNodeInfo accessibilityNodeInfo) {
    return accessibilityNodeInfo.getExtraRenderingInfo();
  }

  /**
   * A missing parent yields null instead of a wrapper around null.
   */
  public static AccessibilityNodeInfoCompat getParentNode(AccessibilityNodeInfo accessibilityNodeInfo, int prefetchingStrategy) {
    AccessibilityNodeInfo parent = accessibilityNodeInfo.getParent(prefetchingStrategy);
    if (parent != null) {
      return new AccessibilityNodeInfoCompat(parent);
    }
    return null;
  }

  public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
    return accessibilityNodeInfo.getUniqueId();
  }

  public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
    return accessibilityNodeInfo.isTextSelectable();
  }

  public static void setTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo, boolean selectable) {
    accessibilityNodeInfo.setTextSelectable(selectable);
  }

  public static void setUniqueId(AccessibilityNodeInfo accessibilityNodeInfo, String uniqueId) {
    accessibilityNodeInfo.setUniqueId(uniqueId);
  }
}
