package app.syleren;

/*
 * Stand-in: kotlin-stdlib role (ArraysKt.joinToString with its defaults) of CompatUtils that nothing in
 * the app builds or calls; here so that that class compiles.
 */

public final class ArrayJoin {
    private ArrayJoin() {
    }

    /** The elements separated by ", ". */
    public static String joinToString(Object[] array) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(array[i]);
        }
        return text.toString();
    }
}
