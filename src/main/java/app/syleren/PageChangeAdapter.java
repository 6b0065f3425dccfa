/*
 * Page change listener whose scroll-state, scroll and selection callbacks all have empty bodies.
 */
package app.syleren;

public final class PageChangeAdapter extends PageChangeListener {

  @Override
  public final void onPageScrollStateChanged(int state) {
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public final void onPageSelected(int position) {
  }
}
