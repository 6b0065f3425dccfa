package app.syleren;

/*
 * Stand-in: androidx.core internal role (the package-private androidx.core.content.res.ViewingConditions,
 * CAM16's viewing conditions) of ColorStateListParser that nothing in the app builds or calls; here so
 * that class compiles. Holds the library's own conditions object, read through LibraryFields.
 */
public final class ViewConditions {
    /** The library's conditions class, package-private in androidx.core. */
    static final Class<?> TYPE = LibraryFields.type("androidx.core.content.res.ViewingConditions");

    /** sRGB viewing conditions: the library's ViewingConditions.DEFAULT. */
    public static final ViewConditions DEFAULT = new ViewConditions(LibraryFields.getStatic(TYPE, "DEFAULT"));

    /** The library's ViewingConditions instance. */
    final Object conditions;

    private ViewConditions(Object conditions) {
        this.conditions = conditions;
    }
}
