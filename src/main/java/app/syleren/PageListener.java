/*
 * Three callbacks that a pager's owner implements to follow its state, its selection and its
 * scroll progress.
 */
package app.syleren;

/**
 * Follows a pager: its scroll state, the page that became selected, and the scroll position
 * (page and offset within it).
 */
public interface PageListener {
    void onStateChanged(int state);

    void onItemSelected(int position);

    void onScrolled(int position, float offset);
}
