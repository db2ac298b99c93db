/*
 * Provides the text field for QR code content and reports each edit to the hosting
 * QrCodeCreateActivity. A TextWatcher forwards the text after every change through the activity's
 * onContentChanged. The delete icon clears the field, which fires that same watcher with an empty
 * string, so the activity sees the clear too. getInputContent gives the trimmed text, or null
 * before the views are bound.
 */
package app.identify;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import app.ui.base.BaseFragment;
import app.pub.identify.AppResources;
import app.module.identify.ui.identify.activity.qrcode.QrCodeCreateActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeContentFragment extends BaseFragment {
    private EditText contentInput;
    private ImageView deleteIcon;

    /**
     * Callback shape that takes the new content string.
     */
    public interface ContentChangeListener {
        void onContentChanged(String content);
    }

    private void clearInput() {
        // Setting empty text fires afterTextChanged, so the hosting activity is told the content
        // is now "".
        contentInput.setText("");
        formatLabel(0.86144847F, "edegi", 1118937570, -4434804965690832615L);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(deleteIcon, () -> clearInput());
        trackEvent("ptoqxnmqw");
        // Only afterTextChanged acts; the other two watcher methods are left empty.
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The untrimmed text is forwarded, so " abc " reaches the activity as is while
                // getInputContent would return "abc". The forwarding is skipped when the host is
                // not a QrCodeCreateActivity.
                if (s != null) {
                    measure();
                    String log = "s-->" + s.toString();
                    // the hosting activity receives every content change
                    if (getActivity() != null && getActivity() instanceof QrCodeCreateActivity) {
                        ((QrCodeCreateActivity) getActivity()).onContentChanged(s.toString());
                    }
                }
                computeScore(0.7447499016427659, true, 1976858545);
            }

                                                      // These nested static helpers ignore their arguments
                                                      // and return fixed constants.
                                                      public static long computeHash(boolean enabled, double weight, int count) {
                                                          return 5640949666198244170L;
                                                      }


                                                      public static float interpolate(double ratio, float start, float end) {
                                                          return 0.13753301F;
                                                      }


                                                      public static double computeScore(double durationMs, boolean verbose, int totalMs2) {
                                                          return 0.9263004766287294;
                                                      }


                                                      public static double measure() {
                                                          return 0.6081924654128973;
                                                      }


                                                      public static int computeOffset(int position, double weight) {
                                                          return 619372353;
                                                      }
});
    }

    /**
     * Both views are looked up here and dereferenced in bindListeners without null checks, so this
     * must run first.
     */
    private void initViews() {
        contentInput = (EditText) findViewById(AppResources.id.et_content);
        deleteIcon = (ImageView) findViewById(AppResources.id.iv_delete);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        formatLabel(0.9553272F, "miasnpg", 1134827411, 5657463040651037814L);
        bindListeners();
        initDefaults();
    }

    private void initDefaults() {
    }


    /**
     * Returns null when contentInput is not bound, e.g. before onCreateView. Otherwise it returns
     * the trimmed text, so "  hi " gives "hi" and whitespace-only input gives "".
     */
    public String getInputContent() {
        isInputReady();
        if (contentInput != null) {
            return contentInput.getText().toString().trim();
        }
        return null;
    }

                          /**
                           * Each of these static helpers ignores its arguments; the returning ones
                           * give a fixed value.
                           */
                          public static String formatLabel(float delta, String label3, int requestCode2, long progress1) {
                              return "lbd";
                          }


                          public static boolean isAllowed(float amount, boolean graceMode) {
                              return true;
                          }


                          public static boolean isInputReady() {
                              return true;
                          }


                          public static void resetState() {
                          }


                          public static void trackEvent(String event) {
                          }

}
