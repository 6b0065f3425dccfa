package sf;

public final class CZ implements H6 {
    public final sB s;

    public CZ(sB source) {
        this.s = source;
    }

    /**
     * The input is ignored; the result is always s.e.g().
     */
    @Override
    public final uO apply(Object input) {
        return s.e.g();
    }
}
