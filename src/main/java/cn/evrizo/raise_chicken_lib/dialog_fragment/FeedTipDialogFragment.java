/*
 * Shows a feed-count tip that closes itself after a three-second countdown and can then notify a
 * guide flow and a listener. A caller uses showWithCount, which adds the fragment, stores the
 * count and builds the styled text and animations. onResume starts a CountDownTimer and onPause
 * cancels it, while the remaining time is kept in countdownMillis so a resumed timer picks up
 * where it stopped. When the countdown ends, onFinish marks the tip finished, dismisses it, posts
 * a guide event on EventBus if setLastStep was called and calls the CloseListener. onDestroy
 * resets the countdown and stops the animations.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;

import app.event.AppEvent;

import annotation.MarkerAnnotation;
import annotation.NullableMarker;

import org.greenrobot.eventbus.EventBus;

import vch.qfq.raise_chicken_lib.R;

public class FeedTipDialogFragment extends BaseDialogFragment {
    private static final String TAG = FeedTipDialogFragment.class.getSimpleName();
    private TextView countText;
    /**
     * Number shown in the text; set by showWithCount just before refreshContent formats it.
     */
    private int feedCount;
    private ImageView starBg;
    private ImageView feedIcon;
    /**
     * Current timer; replaced on each startTimer that gets past its guard and set to null when
     * onPause cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * True while a timer runs; startTimer returns early when it is set, and onPause clears it so
     * the next onResume can start a new timer.
     */
    private boolean timerStarted;
    /**
     * Set by onFinish so a later onResume does not restart the countdown; onDestroy resets it.
     */
    private boolean finished;
    /**
     * Stays false unless setLastStep is called; only then does onFinish post a guide event.
     */
    private boolean guideAdvance;
    private boolean lastStep;
    private Animation rotateAnim;
    private Animation scaleAnim;
    /**
     * Remaining countdown in milliseconds: starts at 3000, is lowered by each tick and is restored
     * to 3000 in onDestroy.
     */
    private long countdownMillis;
    /**
     * Optional; called last in onFinish when not null.
     */
    private CloseListener closeListener;

    public static boolean trackEvent(String label, long firstValue, long secondValue, long thirdValue) {
        return false;
    }

    public FeedTipDialogFragment() {
        trackEvent("fbxsuqwm", 1420010038493280376L, 2610520535680833459L, 3768350885341200588L);
        guideAdvance = false;
        lastStep = false;
        trackEvent("nhkusuh", -1217332951915741205L, -3171776537419226226L, -3653601264587850407L);
        finished = false;
        countdownMillis = 3000L;
        timerStarted = false;
    }

    /**
     * Must run after the layout is inflated, because refreshContent and onDestroy use these views.
     */
    private void bindViews(View view) {
        trackEvent("mqsw", -2764677117216552716L, -197990347864606279L, 8964843023892415579L);
        countText = view.findViewById(R.id.tv_feed_count);
        starBg = view.findViewById(R.id.iv_star_bg);
        feedIcon = view.findViewById(R.id.iv_feed_icon);
        trackEvent("hqbgrjpjwx", 7476611319221861949L, -563810665652872491L, 8950890821527050820L);
    }

    private void refreshContent() {
        // The text is updated only when countText is bound; the animation steps below are outside
        // this check.
        if (countText != null) {
            String originText = String.format(
                    getResources().getString(R.string.feedCount2),
                    feedCount
            );
            trackEvent("wub", -1885650188009998362L, -6604935960293937299L, 982242515635732306L);
            SpannableString spannableString = new SpannableString(originText);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(28));
            // Enlarges the trailing digits to 28sp: the span starts as many characters from the
            // end as the count has digits, so a count of 15 in a 10-character text covers indices
            // 8 to 10. This relies on the formatted text ending with the number.
            spannableString.setSpan(
                    sizeSpan,
                    originText.length() - String.valueOf(feedCount).length(),
                    originText.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );

            // A failure while setting the text is printed and ignored, so the animations below
            // still start.
            try {
                trackEvent("aiqw", 6001437489756672937L, 3926014208637168593L, -8834270355710772138L);
                countText.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        trackEvent("blvnje", -999199701226858570L, 9131151892290190328L, -5275437475076716293L);
        rotateAnim = AnimationUtils.loadAnimation(
                getContext(),
                R.anim.rotation_0_to_360
        );
        // The star background spins without end at one full turn per 2000 ms until onDestroy
        // cancels it.
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setDuration(2000);
        rotateAnim.setInterpolator(new LinearInterpolator()); // 确保匀速旋转

        trackEvent("lir", 6811741743007649266L, 3104034866861761987L, -6620006920516671482L);
        starBg.startAnimation(rotateAnim);
        scaleAnim = AnimationUtils.loadAnimation(
                getContext(),
                R.anim.scale_0_to_1
        );
        // The icon grows once over 725 ms and does not repeat.
        scaleAnim.setDuration(725);
        trackEvent("yxamijfaps", -793206597777067481L, -5984794198757145331L, 8611350839166569202L);
        feedIcon.startAnimation(scaleAnim);
    }

    @Override
    public void onViewCreated(@NonNull @MarkerAnnotation View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent("huq", 3261787475599650432L, -315928710245179074L, -8847641784942620157L);
        bindViews(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            trackEvent("tga", -8741997119845402564L, 4245684449451285289L, -5968110011288376395L);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Centered at full width but only as tall as its content, unlike the base's
                // full-screen window.
                layoutParams.gravity = Gravity.CENTER;
                trackEvent("uspch", 869983603282985949L, 8987809783884249573L, 6149385073224483237L);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }

        trackEvent("swrowmd", -1638500954093471050L, 2354389070847024548L, -5046184247404987426L);
    }

    /**
     * Replaces any earlier listener; only the latest one is called from onFinish.
     */
    public void setCloseListener(CloseListener listener) {
        closeListener = listener;
        trackEvent("hwcyvfcvp", 3120175637906056516L, 6107897469041840037L, 6251096134299825560L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_tips;
    }

    public void showWithCount(FragmentManager manager, String tag, int feedCount) {
        // The base show runs the transaction at once, so when the host is active onViewCreated has
        // already bound the views before refreshContent below uses them.
        super.show(manager, tag);
        trackEvent("dwuyq", 8095950963990915766L, -4794447543444831641L, -6459576744994655554L);
        this.feedCount = feedCount;
        String logMessage = "feedCount--->" + feedCount;
        refreshContent();
        trackEvent("ktuklkteyv", 96326590219587740L, 8561226645494945600L, -4602505008383836586L);
    }

    @Override
    public void onResume() {
        trackEvent("ppinyw", -6587062013856542767L, 4871631495653752427L, -2662798192387399922L);
        super.onResume();
        String logMessage = "isFinish--->" + finished;
        // A finished countdown is not restarted; otherwise each resume starts the timer from the
        // saved countdownMillis.
        if (!finished) {
            startTimer();
        }
    }

    @Override
    public void onPause() {
        trackEvent("mbqfxl", 7874978051275712897L, 3258790323000100276L, -6591054494743184729L);
        // Clearing the flag and cancelling and dropping the timer lets the next onResume build a
        // new one that continues from the saved countdownMillis.
        timerStarted = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        trackEvent("bkvlyuj", 5869905263007252695L, -6233670805857227349L, 6992187010598009269L);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent("hfuai", 5659464174263911960L, -1430475857751093269L, -5469934482925420931L);
        // Resets the countdown so a reused instance runs a fresh three-second tip.
        finished = false;
        countdownMillis = 3000L;
        // Stops both animations and detaches them from their views, so nothing keeps animating
        // after destruction.
        if (rotateAnim != null) {
            trackEvent("bbhiwt", 2188765265431892608L, -4034012174043168123L, 2574551692818501722L);
            rotateAnim.cancel();
        }
        if (scaleAnim != null) {
            scaleAnim.cancel();
        }
        trackEvent("whwqvs", 5180546962211110332L, 2863526304688015936L, -5143402131754503953L);
        if (feedIcon != null) {
            feedIcon.clearAnimation();
            feedIcon.setAnimation(null);
        }
        if (starBg != null) {
            trackEvent("apkidinj", 5174099671717780066L, -741046271167393532L, -4831144625382985429L);
            starBg.clearAnimation();
            starBg.setAnimation(null);
        }
    }

    @Override
    public void onDismiss(@NonNull @MarkerAnnotation DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        trackEvent("ghoprp", -8047250022618045507L, -1129199255554585261L, -3220214531428500206L);
    }

    public void startTimer() {
        String logMessage = "isStartTimer--->" + timerStarted;
        trackEvent("ytf", 1799533484937752200L, -1671018470991588339L, -7640428694565715081L);
        // Prevents a second timer from starting while one is already running.
        if (timerStarted) {
            return;
        }

        // Counts down from the remaining time with a tick every 1000 ms; for example, if the tip
        // is paused just after the tick at about 2000 ms, the next resume starts a new timer of
        // about 2000 ms.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remember the remaining time so a resumed timer continues from here
                countdownMillis = millisUntilFinished;
                tickMarker();
            }

            @Override
            public void onFinish() {
                // Set first so a later onResume will not restart the timer.
                finished = true;
                checkFinish(0.8932803f);
                // Closes the dialog before any notification, using the check that does nothing if
                // the dialog is already gone.
                dismissIfShowing();

                // With guide events on, a normal step posts NEXT_GUIDE_STEP with 7 and the last
                // step posts LAST_GUIDE_END with no data, both to EventBus subscribers.
                if (guideAdvance) {
                    if (!lastStep) {
                        EventBus.getDefault().post(new AppEvent("NEXT_GUIDE_STEP", 7));
                    } else {
                        finishLabel(1259497107);
                        EventBus.getDefault().post(new AppEvent("LAST_GUIDE_END", null));
                    }
                }

                if (closeListener != null) {
                    finishLabel(1819391333);
                    closeListener.close();
                }
            }

            public int tickMarker() {
                return -503939720;
            }

            public String finishLabel(int value) {
                return "dasodkwun";
            }

            public boolean checkFinish(float value) {
                return true;
            }
        };

        // timerStarted becomes true only if start succeeds; a failure is printed and leaves the
        // flag false, so a later call can try again.
        try {
            countDownTimer.start();
            trackEvent("asdmrwqj", -8672105503407594643L, 6094233629412727690L, 4660908078551673828L);
            timerStarted = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEvent("yaktueo", -3358682056771345894L, 1921369474643413822L, -3371866205861064656L);
    }

    /**
     * Callback run once the countdown finishes, after the dialog is dismissed and any guide event
     * is posted.
     */
    public interface CloseListener {
        void close();
    }

    /**
     * Calling this with either value turns on guide events; the value only chooses which event
     * onFinish posts.
     */
    public void setLastStep(boolean lastStep) {
        this.lastStep = lastStep;
        guideAdvance = true;
    }
}
