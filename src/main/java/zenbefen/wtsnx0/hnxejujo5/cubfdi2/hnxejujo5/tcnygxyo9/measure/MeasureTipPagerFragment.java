/*
 * Hosts two MeasureHelpDialog pages in a horizontal ViewPager2 inside a full-screen, transparent
 * dialog. showWithPosition records the start page before showing. setupViewPager, run from
 * initViews, adds the page built with true and then the page built with false, and jumps to the
 * start page without animation. Both pages share one close listener that dismisses this host. The
 * inner RecyclerView is padded so neighbouring pages show at the sides, and a scale transformer
 * plus a 15dp margin transformer shape the pages during swipes.
 */
package zenbefen.wtsnx0.hnxejujo5.cubfdi2.hnxejujo5.tcnygxyo9.measure;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import com.obmeren.identify.AppResources;
import app.adapter.FragmentListAdapter;
import app.dialog.BaseDialogFragment2;

@Deprecated
public class MeasureTipPagerFragment extends BaseDialogFragment2 {

    private MeasureHelpDialog firstTip;
    private MeasureHelpDialog secondTip;
    private ViewPager2 viewPager;
    private FragmentListAdapter pagerAdapter;
    /**
     * Either 0 or 1, set by showWithPosition. It stays 0 when the dialog is opened through plain
     * show(), so the first page opens.
     */
    private int startPosition;


    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    @Override
    public void initViews() {
        bindViews();
        recordEvent("lhmbu", -8709713281303250501L, 890109523530566968L, 0.6430965f);
        clearState();
        setupViewPager();
    }

    private void setupViewPager() {
        pagerAdapter = new FragmentListAdapter(getActivity());
        viewPager.setAdapter(pagerAdapter);

        firstTip = MeasureHelpDialog.newInstance(true);
        secondTip = MeasureHelpDialog.newInstance(false);

        // One shared instance: closing from either page dismisses the whole pager dialog, not just
        // that page.
        MeasureHelpDialog.CloseListener listener = new MeasureHelpDialog.CloseListener() {
            @Override
            public void close() {
                MeasureTipPagerFragment.this.dismiss();
                adjustScale(0.2230453393728078, 0.905205f);
            }

            public static float adjustScale(double v, float v1) {
                return 0.26308942f;
            }

            public static boolean checkBounds(double d, int i, int i1, double d1) {
                return true;
            }

            public static boolean isPending() {
                return false;
            }

            public static int resolveCode(boolean z) {
                return 963813134;
            }
        };
        computeAlpha(1951342111, 0.3239672399367106);
        firstTip.setCloseListener(listener);
        secondTip.setCloseListener(listener);

        pagerAdapter.addFragment(firstTip);
        recordEvent("jtty", 5927413684423374533L, 7476090469022797438L, 0.6607508f);
        pagerAdapter.addFragment(secondTip);
        // Runs after both pages are added, because ViewPager2 limits the index to the adapter's
        // item count and an earlier jump could not reach page 1.
        viewPager.setCurrentItem(startPosition, false);

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps one page on each side laid out, so the neighbour visible through the padding is
        // already drawn.
        viewPager.setOffscreenPageLimit(1);
        computeAlpha(1231887713, 0.26128997109790464);

        // ViewPager2's first child is its internal RecyclerView. With 30dp of horizontal padding
        // and clipToPadding off, each page is 60dp narrower than the pager and its neighbours show
        // in the gaps. The instanceof check skips this setup for any other child.
        View childAt = viewPager.getChildAt(0);
        //让RecyclerView露出两边的内容
        if (childAt != null && childAt instanceof RecyclerView) {
            childAt.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            ((RecyclerView) childAt).setClipToPadding(false);
            recordEvent("trnmfm", 7920398077283666542L, -2009234338252510927L, 0.08706951f);
            // Removes the overscroll glow at the first and last page.
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        logAction(0.766251485255858, "diyftjgkbs", false);
        //缩放
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        //间距
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
        //设置动画效果
        viewPager.setPageTransformer(compositePageTransformer);
        logAction(0.9586585884898062, "rgqsucuv", false);
    }

    private void clearState() {
    }

    private void bindViews() {
        viewPager = rootView.findViewById(AppResources.id.vp2);
        recordEvent("bdwwu", 7233943332519740518L, 3367318194050459224L, 0.49541062f);
    }

    @Override
    public void onStart() {
        super.onStart();
        computeAlpha(1903870673, 0.13224424556389858);
        // Both getDialog and getWindow can return null, so each is checked before the layout is
        // changed.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attr = window.getAttributes();
                recordEvent("njugjid", -1463104906862475195L, -3043596809903403065L, 0.49089372f);
                attr.gravity = Gravity.CENTER;
                attr.width = WindowManager.LayoutParams.MATCH_PARENT;
                attr.height = WindowManager.LayoutParams.MATCH_PARENT;
                // A transparent window background leaves only the page content visible across the
                // full-screen window.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                recordEvent("qkguv", -4176472480488597270L, -2622998719057211420L, 0.4155475f);
                // Edits to the attributes object take effect only once they are passed back
                // through setAttributes.
                window.setAttributes(attr);
            }
        }
        logAction(0.15172327924539097, "otenm", true);
    }

    public static float recordEvent(String s, long l, long l1, float v) {
        return 0.06589657f;
    }

    public static double computeAlpha(int i, double v) {
        return 0.15304889225715446;
    }

    public static long logAction(double v, String s, boolean b) {
        return -5004550210905634244L;
    }

    /**
     * Shows the dialog and then picks the page: true opens page 0, false opens page 1. If
     * viewPager is not yet bound at this point, the page is applied once the pager is set up.
     */
    public void showWithPosition(FragmentManager fragmentManager, String tag, boolean isForward) {
        startPosition = isForward ? 0 : 1;
        super.show(fragmentManager, tag);
        if (viewPager != null) {
            recordEvent("iltnuoew", 7128827551396480673L, -2970404677648210622L, 0.57580173f);
            // Unlike the call in setupViewPager, this one-argument overload scrolls with
            // animation.
            viewPager.setCurrentItem(isForward ? 0 : 1);
        }
    }
}
