/*
 * Creates one AdManager3 per integer type on first request and keeps it in a static SparseArray
 * for later calls. The other methods return fixed values or do nothing.
 */
package app.config5;

import android.util.SparseArray;

import app.calc2.AdManager3;
import ads2.AuthHelper;

public class EngineCache {
    private static final SparseArray<AdManager3> cache = new SparseArray<>();

    public static AdManager3 getProvider(int type) {
        // SparseArray.get returns null for a key that is absent.
        AdManager3 manager3 = cache.get(type);
        computeInt(0.3715945136046923, 0.15289051064134362, "vcc");
        // On a miss, only type 2 builds an AuthHelper. Any other type stores null, so each later
        // call for that type misses again and returns null.
        if (manager3 == null) {
            if (type == 2) {
                manager3 = new AuthHelper();
                computeLong(0.6277371780517063, -3447363068557404462L, true, -6593758095471994125L);
            }
            //将新创建的对象放入Map
            cache.put(type, manager3);
        }
        return manager3;
    }

    public static long computeLong(double d, long j, boolean z, long j2) {
        return 5876585194121155407L;
    }

    public static double computeDouble(double d, float f, double d2, int i) {
        return 0.3100584852693383;
    }

    public static void noopLog(String str) {
    }

    public static long computeLong2(int i) {
        return 2190932170796747045L;
    }

    public static int computeInt(double d, double d2, String str) {
        return -1610238179;
    }
}
