/*
 * Two boolean queries, isActive and isReady, that an implementer answers about its current status.
 */
package app.syleren;

public interface StatusCheck {
    boolean isActive();

    boolean isReady();
}
