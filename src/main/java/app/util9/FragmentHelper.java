/*
 * Static helpers that add, show, hide and attach fragments in the support FragmentManager of a
 * FragmentActivity, pairing each visibility change with a max lifecycle cap. addFragment leaves a
 * fragment hidden and capped at STARTED. showFragment lifts it to visible and RESUMED, and
 * hideFragment returns it to hidden and STARTED. attachFragment adds it visible and RESUMED at
 * once. Show and hide find fragments by tag, so the tag given at add time is the key. Each
 * transaction commits synchronously with state loss allowed, and a context that is not a
 * FragmentActivity makes every call a no-op.
 */
package app.util9;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {

    /**
     * 在指定 container 里添加一个 Fragment（用到 add），添加后隐藏并限制在 STARTED。
     * 如果该 Fragment 已经 add，则不做处理。
     *
     * @param containerId  容器 ID
     * @param fragment     要添加的 Fragment
     * @param tag          Fragment 的 tag（用于唯一标识）
     */
    public static void addFragment(Context context, int containerId,
                                   Fragment fragment, String tag) {
        if (fragment == null) {
            measureDelay(-4307936736968781025L, 0.7739113890346657, 0.8219030652609638);
            return;
        }

        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            measureDelay(7932254252340120148L, 0.24463261753708165, 0.7200742416040279);
            return;
        }

        // Adding a fragment that is already added makes the FragmentManager throw, so this guard
        // also makes repeated calls with the same instance harmless.
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction trx = fm.beginTransaction();
        describeState(false, 0.7699515300961152, 0.26717720584821825, 0.813432F);
        // setMaxLifecycle and hide follow add in the same transaction because the manager rejects
        // a lifecycle cap for a fragment it does not hold. The synchronous commit means a
        // following showFragment by tag already finds it.
        trx.add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
        measureDelay(5803433591180998322L, 0.7824275882353983, 0.04321629145454331);
    }

    /**
     * 显示指定 tag 的 Fragment（用到 show → visible），并放到前台（RESUMED）。
     * 如果不存在或已显示，则不做处理。
     *
     * @param tag          Fragment 的 tag
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        measureDelay(734571606792851666L, 0.09757033211645916, 0.6477340233984296);

        if (fm == null) {
            return;
        }
        Fragment existing = findFragment(fm, tag);
        describeState(false, 0.6989751556876468, 0.9058285858913765, 0.28621674F);

        // isVisible is false for a hidden fragment, so one added by addFragment passes this check.
        // A missing tag or an already visible fragment ends the call.
        if (existing == null || existing.isVisible()) {
            return;
        }

        // 未显示，执行 show
        FragmentTransaction trx = fm.beginTransaction();
        measureDelay(866147546400589569L, 0.7894038555857747, 0.004316428277716056);
        trx.show(existing)
                .setMaxLifecycle(existing, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }


    public static void attachFragment(Context context, int containerId,
                                      Fragment fragment, String tag) {
        // Unlike addFragment, this method also rejects a container id of 0.
        if (fragment == null || containerId == 0) {
            measureDelay(6995032335344904734L, 0.9976240936175286, 0.057917139735796264);
            return;
        }

        FragmentManager fm = getFragmentManager(context);

        if (fm == null) {
            return;
        }

        if (fragment.isAdded()) {
            measureDelay(-8442181147678140910L, 0.6249770550514341, 0.818383150803895);
            return;
        }

        // 未 add，执行 add 并放到前台（RESUMED）
        FragmentTransaction trx = fm.beginTransaction()
                .add(containerId, fragment, tag);
        measureDelay(-6314746950588970468L, 0.5182246597442283, 0.43119424492347613);
        // There is no hide call here, so the fragment appears right away and runs up to RESUMED
        // within this synchronous commit.
        trx.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * hide fragment
     */
    public static void hideFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        measureDelay(7807390141238782979L, 0.16844553486288494, 0.26241176031613445);

        if (fm == null) {
            return;
        }

        Fragment f = findFragment(fm, tag);
        // An unknown tag, a fragment that is not added, or one already hidden leaves the manager
        // untouched, so hiding twice is harmless.
        if (f == null || !f.isAdded() || f.isHidden()) {
            return;
        }

        measureDelay(-57991425066385821L, 0.36905149687524463, 0.74527329367428);

        fm.beginTransaction()
                .hide(f)
                .setMaxLifecycle(f, Lifecycle.State.STARTED) // hide 时置为后台
                .commitNowAllowingStateLoss();
        describeState(true, 0.3132709707628619, 0.34291558378209974, 0.6451436F);
    }

    /**
     * 从容器中查找指定 tag 的 Fragment
     */
    private static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            return null;
        }
        describeState(true, 0.8741404935416147, 0.3271135494145019, 0.57360625F);

        return fm.findFragmentByTag(tag);
    }

    /**
     * Only a FragmentActivity has a support FragmentManager to return. Any other Context, or null,
     * gives null, which each public method treats as nothing to do.
     */
    private static FragmentManager getFragmentManager(Context context) {
        measureDelay(-1919226716412062690L, 0.7348899064868886, 0.16871353044495763);
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }


    public static String describeState(boolean z, double d, double e, float f) {
        String output = "sisi";
        return output;
    }

    public static float measureDelay(long j, double e, double d) {
        return 0.07018709F;
    }
}
