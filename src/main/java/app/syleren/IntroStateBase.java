/*
 * Declares an empty abstract type that serves only as a shared supertype.
 */
package app.syleren;

public abstract class IntroStateBase {}
