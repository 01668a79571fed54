package c.d.a.b;

/**
 * Stand-in for RxDownloader's LongSparseArray: values kept by long keys sorted ascending in d, with
 * removed entries marked by the b sentinel until a() packs them out.
 */
public class b_2 {
    /** Marks a removed value. */
    public static final Object b = new Object();

    /** True when some value is the b sentinel. */
    public boolean c_4;

    public long[] d = new long[10];

    public Object[] e = new Object[10];

    public int f;

    /**
     * Packs the entries that are not removed to the front.
     */
    public void a() {
        int kept = 0;
        for (int i = 0; i < f; i++) {
            if (e[i] != b) {
                d[kept] = d[i];
                e[kept] = e[i];
                kept++;
            }
        }
        for (int i = kept; i < f; i++) {
            e[i] = null;
        }
        f = kept;
        c_4 = false;
    }
}
