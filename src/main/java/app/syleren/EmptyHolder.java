/*
 * Final class with no fields or methods; its instances hold no state.
 */
package app.syleren;

public final class EmptyHolder {}
