package app.syleren;

/** Callback for page changes of a pager. */
public abstract class PageChangeListener {
  /**
   * Invoked while the current page is scrolled.
   *
   * @param position Position index of the first page currently being displayed.
   * @param positionOffset Offset from the page at position.
   * @param positionOffsetPixels Offset from position in pixels.
   */
  public abstract void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

  /**
   * Invoked when a new page becomes selected.
   *
   * @param position Position index of the new selected page.
   */
  public abstract void onPageSelected(int position);

  /**
   * Invoked when the scroll state changes.
   *
   * @param state The new scroll state.
   */
  public abstract void onPageScrollStateChanged(int state);
}
