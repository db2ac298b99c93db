/*
 * Contract for producing display text from a resource id, a format template, a boolean choice
 * between two strings, or encoded text; getResources2 is deprecated.
 */
package app.ui.strings;

import android.content.res.Resources;

import androidx.annotation.StringRes;

public interface StringResolver {

    String getStringById(@StringRes int id);

    String getFormatted(String template, Object... args);

    String chooseString(boolean switchTag, String variedString1, String variedString2);

    String decode(String cipher);

    @Deprecated
    Resources getResources2();
}
