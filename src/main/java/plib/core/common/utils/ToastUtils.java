package plib.core.common.utils;

import app.util4.AppContext;
import app.util9.ToastHelper;

public class ToastUtils {

    public static void showShort(String text) {
        ToastHelper.showShort(AppContext.getAppContext(), text);
    }
}
