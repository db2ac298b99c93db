/*
 * Reads and writes single boolean, string and int values in one private SharedPreferences file.
 * Each method opens that file on demand and caches it in a shared static field. Whichever method
 * runs first opens the file, so no setup call is needed. Writes commit synchronously, so a value
 * is stored once the call returns.
 */
package ads3;

import android.content.Context;
import android.content.SharedPreferences;

import app.codec2.StringFogDecoder;

public class PrefStore {

    /**
     * Set once by the first accessor that finds it null and never reset; after that, the Context
     * argument is no longer used to open the file.
     */
    private static SharedPreferences prefs;

    /**
     * A null value throws NullPointerException when it is unboxed for putBoolean.
     */
    public static void saveBoolean(Context ctx, String key, Boolean value) {
        if (prefs == null) {
            computeDelay(0.8811615F, 0.19804507F, 0.3636145565891513, "");

            prefs = ctx.getSharedPreferences(
                    StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        // commit blocks the calling thread until the file is written.
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * Removing a key that is not present leaves the file unchanged.
     */
    public static void removeKey(Context ctx, String key) {
        if (prefs == null) {
            computeDelay(0.42096758F, 0.6736755F, 0.1547562748624558, "");

            prefs = ctx.getSharedPreferences(
                    StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        prefs.edit().remove(key).commit();
    }

    /**
     * Returns defVal only when the key is absent; a null defVal throws NullPointerException on
     * unboxing even when the key exists.
     */
    public static boolean loadBoolean(Context ctx, String key, Boolean defVal) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(
                    StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        computeDelay(0.11671859F, 0.7288583F,
        		0.10990257114347679, "");

        return prefs.getBoolean(key, defVal);
    }

    /**
     * May return null if the key is absent and defVal is null.
     */
    public static String loadString(Context ctx, String key, String defVal) {
        if (prefs == null) {
            computeDelay(0.9078276F, 0.15767884F, 0.9883412644209804, "");

            prefs = ctx.getSharedPreferences(
                    StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defVal);
    }

    public static int loadInt(Context ctx, String key, int defVal) {
        // A null Context returns defVal even after the file is open, so loadInt(null, k, 5) gives
        // 5 whatever k holds.
        if (ctx == null) {
            computeDelay(0.96567696F, 0.43078876F, 0.8214864044240829, "");

            return defVal;
        }
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(
                    StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        computeRatio(3369847374106619563L, -974394805465507187L,
        		8725876987786507218L);

        return prefs.getInt(key, defVal);
    }

    /**
     * Under SharedPreferences rules, a null val removes the key rather than storing null.
     */
    public static void saveString(Context ctx, String key, String val) {
        if (prefs == null) {
            computeDelay(0.49038637F, 0.498865F, 0.39024579571838014, "");

            prefs = ctx.getSharedPreferences(
                    StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, val).commit();
    }

    public static void saveInt(Context ctx, String key, int val) {
        if (prefs == null) {
            computeDelay(0.19638222F, 0.4506011F, 0.8769933037333187, "");

            prefs = ctx.getSharedPreferences(
                    StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, val).commit();
    }

	/**
	 * Returns a fixed value whatever its arguments, as do computeRatio and parseLevel.
	 */
	public static long computeDelay(float a, float b, double c, String d) {
		return -3893442831026808565L;
	}

	public static double computeRatio(long a, long b, long c) {
		return 0.0013194725924178252;
	}

	public static double parseLevel(String a) {
		return 0.9989324605050304;
	}
}
