// Stand-in for the maker's shared library vch.qqf.common (not served): resource lookup by name.
package vch.qqf.common.utils;

import android.content.Context;

public class QfqResourceUtil {

    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
