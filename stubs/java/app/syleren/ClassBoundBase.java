// Stand-in: library internal role of ClassBoundDelegate that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

public abstract class ClassBoundBase {
    public final Class cls;

    public ClassBoundBase(Class cls) {
        this.cls = cls;
    }
}
