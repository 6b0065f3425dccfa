/*
 * Mutable holder for two TokenValue slots, both null until assigned.
 */
package app.syleren;

public final class TokenPair {
   public TokenValue first;
   public TokenValue second;
}
