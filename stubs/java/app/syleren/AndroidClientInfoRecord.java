/*
 * Stand-in: datatransport CCT backend (transport-backend-cct, not served) log model that
 * MessagingConfigurator registers an encoder for and that nothing in the app builds; here so that
 * class compiles.
 */
package app.syleren;

public class AndroidClientInfoRecord {
}
