/*
 * Interface whose only member is one shared DispatcherKey, created once when the interface is
 * initialized.
 */
package app.syleren;

public interface DefaultHolder {
   DispatcherKey DEFAULT = new DispatcherKey();
}
