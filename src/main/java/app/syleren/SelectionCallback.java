/*
 * One-method callback handing the tapped entry's account to the screen.
 */
package app.syleren;

/** What a TanMediumAdapter tells its screen when an entry is tapped (ItemClickListener 12). */
public interface SelectionCallback {
    void onSelected(AccountDto device);
}
