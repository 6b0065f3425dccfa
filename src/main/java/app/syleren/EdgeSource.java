/*
 * Wraps a WindowInsetsCompat so a path builder can ask for the insets of one type. The no-argument
 * form wraps insets built from null, which stand for no insets.
 */
package app.syleren;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * The insets a ShapePathBuilder starts from: its edges fall back to these where no slot was set.
 * The empty form stands for no insets at all.
 */
public final class EdgeSource {
    public final Impl impl;

    public EdgeSource() {
        // Builds the insets from null, which gives the empty form described above.
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    public EdgeSource(WindowInsetsCompat insets) {
        this.impl = new Impl(insets);
    }

    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        /** The insets of one type bit (WindowInsetsCompat.Type). */
        public Insets getEdge(int type) {
            // type is a WindowInsetsCompat.Type bit mask; the lookup goes straight to the wrapped
            // insets.
            return this.insets.getInsets(type);
        }
    }
}
