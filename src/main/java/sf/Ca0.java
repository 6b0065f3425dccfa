package sf;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Ca0 {
    public final Ba0 a;

    public Ca0(ArrayList outputs, Executor executor, We callback) {
        // Below API 28 uses Aa0, otherwise za0, with identical arguments.
        if (Build.VERSION.SDK_INT < 28) {
            a = new Aa0(outputs, executor, callback);
        } else {
            a = new za0(outputs, executor, callback);
        }
    }

    /**
     * Keeps order and size: the nth GX becomes the nth OutputConfiguration.
     */
    public static ArrayList a(List list) {
        ArrayList configurations = new ArrayList<>(list.size());
        for (GX output : (List<GX>) list) {
            configurations.add((OutputConfiguration) output.a.c());
        }
        return configurations;
    }

    /**
     * Equality and hash both come from the wrapped implementation a.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Ca0)) {
            return false;
        }
        Ba0 other = ((Ca0) obj).a;
        return this.a.equals(other);
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }
}
