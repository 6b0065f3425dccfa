package app.syleren;

/**
 * Two static arrays of attribute ids, holding two and seven entries.
 */
public abstract class AttrIds {

  public static final int[] attrIdsPrimary = {2130969224, 2130969698};
  public static final int[] attrIdsSecondary = {16842931, 2130969237, 2130969238, 2130969239, 2130969288, 2130969298, 2130969299};

}
