package app.syleren;

/*
 * Stand-in: library internal role (a cached value whose expiry is reset) of BackCallback (kind 14)
 * that nothing in the app builds or calls; here so that class compiles.
 */
public class CacheRepository {
    public final Cache cache = new Cache();

    public static final class Cache {
        public final Expiry expiry = new Expiry();
    }

    // The cache's expiry time; BackCallback 14 sets it to 0, so the cached value counts as expired.
    public static final class Expiry {
        private long value;

        public void update(long value) {
            this.value = value;
        }

    }
}
