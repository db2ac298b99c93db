/*
 * Calls a method on a target object by name, taking the method name and an argument list from a
 * parameter map, and reports success as a boolean. invokeBridgeMethod derives parameter classes
 * from the arguments' runtime types, findMethod searches the class chain for an exact match, and
 * the match must carry @JavascriptInterface before it runs. The result goes to an optional
 * Callback2 together with the method name.
 */
package app.webbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.codec2.StringFogDecoder;

import ads3.StringUtils3;

public class BridgeInvoker {
    
    private static final String TAG = StringFogDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Walks from cls up through its superclasses and returns the first declared method with
     * exactly these parameter types, non-public ones included; returns null once the chain passes
     * Object without a match.
     */
    private static Method findMethod(Class<?> cls, String methodName, Class<?>[] paramTypes) {
        Class<?> current = cls;
        while (current != null) {
            try {
                return current.getDeclaredMethod(methodName, paramTypes);
            } catch (NoSuchMethodException e) {
                current = current.getSuperclass();
            }
        }
        return null;
    }

    /**
     * Returns false on a null target, a missing or empty action name, a method without the
     * annotation, or any exception during lookup or invocation, and true after a successful call.
     */
    public static boolean invokeBridgeMethod(Object obj, Map<String, Object> params, Callback2 callback) {
        String paramsText = StringFogDecoder.decode(new byte[]{}, new byte[]{}) + StringUtils3.toJson(params);
        if (obj == null) {
            Log.e(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        Object action = params.get(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        String actionName = action != null ? action.toString() : null;
        if (actionName == null || actionName.length() == 0) {
            Log.e(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        Object params_obj = params.get(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        List<Object> args = new ArrayList<>();
        try {
            // A value that is not a List leaves args empty, so a zero-argument method with the
            // action's name is looked up.
            if (params_obj instanceof List) {
                args = (List) params_obj;
            }
        } catch (Exception e) {
        }
        // Parameter classes are the boxed runtime types, so an exposed method must declare
        // Boolean, Integer, String or Double rather than primitives; for args [true, 3, "a"] the
        // lookup is action(Boolean, Integer, String). Any other value type leaves its slot null.
        Class<?>[] paramTypes = new Class[args.size()];
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value instanceof Boolean) {
                paramTypes[i] = Boolean.class;
            } else if (value instanceof Integer) {
                paramTypes[i] = Integer.class;
            } else if (value instanceof String) {
                paramTypes[i] = String.class;
            } else if (value instanceof Double) {
                paramTypes[i] = Double.class;
            }
        }
        try {
            Method method = findMethod(obj.getClass(), actionName, paramTypes);
            // When nothing matches, findMethod returns null and this call throws, which the catch
            // below turns into a false return.
            JavascriptInterface annotation = method.getAnnotation(JavascriptInterface.class);
            if (annotation == null) {
                Log.e(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            Object[] invokeArgs = new Object[args.size()];
            for (int index = 0; index < args.size(); index++) {
                invokeArgs[index] = args.get(index);
            }
            Object result = method.invoke(obj, invokeArgs);
            if (callback != null) {
                HashMap hashMap = new HashMap();
                hashMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), actionName);
                hashMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), result);
                callback.call(hashMap);
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return false;
        }
    }

    public static double placeholderScale(int code, float offset, String source) {
        return 0.5292622143957837;
    }

    public static boolean placeholderCheck(boolean flag, int code, long nonce) {
        return true;
    }

    public static long placeholderLong(long nonce, int code, double ratio, double offset) {
        return -8235417394187628352L;
    }
}
