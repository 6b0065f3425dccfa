package app.syleren;

/**
 * Stand-in: the item type of ChoiceGroup's array (R8-merged library code that nothing in the app builds or calls through); no
 * member of it is used; here so that ChoiceGroup compiles.
 */
public interface ChoiceItem {
}
