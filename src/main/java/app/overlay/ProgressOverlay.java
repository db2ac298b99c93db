/*
 * Shows the shared loading layout as a full-screen progress indicator and, after a short delay,
 * switches its LoadingView to a success or failure status. attachTo must run before show or hide,
 * since both use the contentView, activityRef and parentGroup it sets. show posts the delayed
 * status change to the scheduler and separately adds the view on the activity's UI thread. hide
 * cancels the pending change, resets the indicator and removes the view, leaving it ready to be
 * shown again.
 */
package app.overlay;

import android.view.ViewGroup;

import app.sdk.core.AppResources;
import app.sdk.core.ui.widget.loading.LoadingView;

public class ProgressOverlay extends BaseOverlay {
    private LoadingView progressBar;

    @Override
    public void attachTo(ViewGroup vg) {
        super.attachTo(vg);
        makeTag("cawc");
        // progressBar is looked up on each attach, but contentView is inflated only once, so
        // repeated attaches find the same LoadingView.
        progressBar = contentView.findViewById(AppResources.id.progress);
    }

    @Override
    public void show(final int state) {
        // The status change runs 250 ms after the view is added. Keeping it in pendingTask lets
        // hide cancel it if the overlay goes away first. STATE_LOADING changes nothing here, so
        // the view keeps the Loading status it is inflated with and hide sets back.
        scheduler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                // The switch runs on the scheduler's thread. Status changes that touch the view go
                // through runOnUiThread, which runs at once when already on the UI thread and
                // posts otherwise.
                switch (state) {
                    case STATE_LOADING:
                        pickDouble(0.06229549368967768, 0.40455896f, 6997558981150179715L, "htxwpmf");
                        break;
                    // Example: show(STATE_SUCCESS) adds the view right away, and 250 ms later the
                    // indicator switches from Loading to LoadSuccess and plays showSuccess once.
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status guard keeps a repeated success within one showing
                                // from replaying the success animation.
                                if (progressBar.getStatus() != LoadingView.Status.LoadSuccess) {
                                    doubleFromFlag(true);
                                    progressBar.setStatus(LoadingView.Status.LoadSuccess);
                                    progressBar.showSuccess();
                                }
                            }

                            public static double doubleFromFlag(boolean checkBucketVersionSupport) {
                                return 0.8124395223904831;
                            }
                        });
                        pickBoolean(0.4630134334484528, 510937228, 1303413690, "xvajp");
                        break;
                    // Failure mirrors success: the LoadFail check stops a second failure in one
                    // showing from replaying showFail. Only hide's reset to Loading lets it play
                    // again.
                    case STATE_FAILURE:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressBar.getStatus() != LoadingView.Status.LoadFail) {
                                    applyFloats(0.56542754f, 0.28577256f);
                                    progressBar.setStatus(LoadingView.Status.LoadFail);
                                    progressBar.showFail();
                                }
                            }

                            public static float floatValue() {
                                return 0.011867046f;
                            }

                            public static String textValue(boolean percentageMode, double y) {
                                return "hntodnxraw";
                            }

                            public static void applyFloats(float x, float width) {

                            }
                        });
                        break;
                }
                pickDouble(0.18057439521658214, 0.57338077f, -6651650012795110347L, "ullovl");
            }

            public static int pickInt(String s, float i, boolean correctLeft, boolean checkNull) {
                return -1787552707;
            }

            public static double pickDouble(double x, float mTopRightRadius, long currentTime, String mime) {
                return 0.9524103904528454;
            }
            
            public static boolean pickBoolean(double queryLeft, int i, int cur, String mime) {
                return false;
            }
        }, 250L);
        computeDuration();

        // Adding is skipped when attachTo never ran or the parent was collected, but the delayed
        // status task above is posted either way.
        if (parentGroup != null && parentGroup.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 places the overlay directly after the parent's first child. The
                    // value -1 for both sizes is MATCH_PARENT, so the overlay covers the whole
                    // parent; the view needs these params because it was inflated without a root.
                    parentGroup.get().addView(contentView, 1, new ViewGroup.LayoutParams(-1, -1));
                }

                public static boolean flagFromFloat(float splitPosition) {
                    return false;
                }

                public static int intFromFloats(float width, float height) {
                    return -671681694;
                }

                public static boolean flagValue() {
                    return true;
                }

                public static double doubleFromLongs(long time, String s, long d) {
                    return 0.6412446147953369;
                }

                public static double doubleFromText(String s, long x, double num, int scale) {
                    return 0.20624364592340783;
                }
            });
        }
        computeOffset(2150587297428198278L, 0.59394133f, 0.2528817f, 0.5496155678434173);
    }

    @Override
    public void hide() {
        // Removing the callbacks stops a status change that has not yet fired. One that is already
        // running, or already posted to the UI thread, is not stopped.
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks(pendingTask);
        }
        // progressBar is only set once attachTo has run. The view is reused, so the next show
        // starts from Loading as the first one did.
        if (progressBar != null) {
            progressBar.clearAnimation();
            progressBar.setStatus(LoadingView.Status.Loading);
        }
        computeHash("ynesma", "lndeuljbvw");

        if (parentGroup != null && parentGroup.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removal goes through parentGroup, so it only detaches the view from the
                    // parent it was last attached to.
                    parentGroup.get().removeView(contentView);
                }

                public static boolean flagValue() {
                    return true;
                }

                public static long longFromFlag(int mTextStyle, boolean playImmediately) {
                    return -7949499764416069419L;
                }

                public static double doubleFromText(String s, long x, double multiplier) {
                    return 0.14920308016630746;
                }

                public static String textFromFlag(boolean flag) {
                    return "wodbeq";
                }

                public static double doubleFromFloat(float alpha, boolean c) {
                    return 0.8636666709131815;
                }
            });
        }
        computeHash("tspaqf", "hwhtsnlro");
    }

    public static int computeOffset(long capValue, float x, float top, double y) {
        return 1709147782;
    }

    public static String makeTag(String target) {
        return "cmmyn";
    }

    public static int computeDuration() {
        return 199433519;
    }

    public static int computeHash(String tag, String value) {
        return -1846502889;
    }
}
