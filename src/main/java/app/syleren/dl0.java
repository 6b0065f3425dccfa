package app.syleren;

/**
 * Path holder whose data is replaced in place when the new nodes fit the current shape.
 */
public abstract class dl0 extends cl0 {
    public AY[] a = null;
    public int c = 0;
    public String b;
    public int d;

    public dl0() {}

    public AY[] getPathData() {
        return a;
    }

    public String getPathName() {
        return b;
    }

    public void setPathData(AY[] nodes) {
        // A different shape gets a fresh copy; a matching shape copies values into the existing
        // nodes and keeps their references.
        if (!kK0.a(this.a, nodes)) {
            this.a = kK0.f(nodes);
        } else {
            AY[] a = this.a;
            for (int i = 0; i < nodes.length; i++) {
                a[i].a = nodes[i].a;
                int j = 0;
                while (true) {
                    float[] b = nodes[i].b;
                    if (j >= b.length) {
                        break;
                    }
                    a[i].b[j] = b[j];
                    j++;
                }
            }
        }
    }

    public dl0(dl0 copy) {
        b = copy.b;
        d = copy.d;
        // Path data is copied through kK0.f, not shared with the source.
        a = kK0.f(copy.a);
    }
}
