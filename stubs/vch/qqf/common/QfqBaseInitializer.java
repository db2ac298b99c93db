// Stand-in for the maker's shared library vch.qqf.common (not served): startup initializers that hear of
// privacy consent and of the SDK's init.
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> initializers = new ArrayList<>();
    private static boolean privacyConfirmed;
    private static QfqSdkInfo initSdkInfo;

    @Override
    public T create(Context context) {
        synchronized (initializers) {
            initializers.add(this);
        }
        if (privacyConfirmed) {
            onPrivacyConfirm();
        }
        if (initSdkInfo != null) {
            onQfqSdkInitSuccess(initSdkInfo);
        }
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public void onPrivacyConfirm() {
    }

    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }

    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
        for (QfqBaseInitializer<?> initializer : snapshot()) {
            initializer.onPrivacyConfirm();
        }
    }

    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        initSdkInfo = sdkInfo;
        for (QfqBaseInitializer<?> initializer : snapshot()) {
            initializer.onQfqSdkInitSuccess(sdkInfo);
        }
    }

    private static List<QfqBaseInitializer<?>> snapshot() {
        synchronized (initializers) {
            return new ArrayList<>(initializers);
        }
    }
}
