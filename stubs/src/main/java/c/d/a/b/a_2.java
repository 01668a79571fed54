package c.d.a.b;

/**
 * Stand-in for RxDownloader's ContainerHelpers: the sorted-array helpers of b_2.
 */
public class a_2 {

    /**
     * Binary search over the first size keys: the index of value, or the complement of the index it
     * would be inserted at.
     */
    public static int a(long[] keys, int size, long value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (keys[mid] < value) {
                low = mid + 1;
            } else if (keys[mid] > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /**
     * The array size to grow to for at least need entries.
     */
    public static int b(int need) {
        return need * 2;
    }
}
