/*
 * Shared Selector constants for ids 13 through 17, each created once when the interface
 * initializes.
 */
package app.syleren;

public interface ConstantsHolder5 {

    Selector SELECTOR_13 = new Selector(13);

    Selector SELECTOR_14 = new Selector(14);

    Selector SELECTOR_15 = new Selector(15);

    Selector SELECTOR_16 = new Selector(16);

    Selector SELECTOR_17 = new Selector(17);
}
