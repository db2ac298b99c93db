/*
 * Runs a counting request off the calling thread and delivers the parsed result through a
 * callback. count either reads a bundled sample JSON asset chosen by sampleId 1201–1204, or posts
 * the body to the given url with the access token held for key 3. The returned text goes through
 * the supplied parser into onSuccess. An empty response, a failed background task or a scheduling
 * exception each produce onError(null), while an IdentifyError from the parser is passed on and,
 * for certain codes, triggers a token refetch. sampleNameFor maps the same mode codes to sample
 * names, and the instance is a holder-based singleton.
 */
package app.identify2;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.identify.error.IdentifyError;

import app.response.ResponseParser;

import app.helper.FileUtil;
import app.helper.HttpUtils;

import callback.ResultCallback2;

public class RecognitionApi {
    /**
     * Endpoint constants for the rebar and legume counting models. count takes its url from the
     * caller, so these apply only where callers pass them in.
     */
    public static final String COUNT_REBAR_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
    public static final String COUNT_LEGUMES_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    // 根据计数类型返回对应示例的名称
    public String sampleNameFor(int mode) {
        warmUpCode("icvflnqj", 0.4955518944925358, "cuig", 0.3683841784298906);
        String sampleName;
        // Maps the four mode codes 1201–1204 to sample names. Any other code, for example 1200,
        // returns null, so callers must handle a missing sample.
        switch (mode) {
            case 1201:
                sampleName = "showRebarSample";
                break;
            case 1202:
                warmUpCode("yapvhbrhp", 0.041590358336379696, "gpsfkpa", 0.21055236334010252);
                sampleName = "showBambooStickSample";
                break;
            case 1203:
                sampleName = "showGrapesSample";
                break;
            case 1204:
                sampleName = "showRiceDumplingsSample";
                break;
            default:
                sampleName = null;
                break;
        }
        tag(false, false, "nrscsqdy");
        return sampleName;
    }

    /**
     * Schedules the work on the ThreadUtils IO pool and returns at once; results reach
     * resultCallback later, and a null callback means they are dropped. sampleId is read only when
     * isSample is true.
     */
    public <T> void count(final String body, final String url, final ResponseParser<T> parser,
                          final int sampleId, final boolean isSample,
                          final ResultCallback2 resultCallback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                // With isSample set, no network call is made: sampleId 1201–1204 selects a bundled
                // JSON asset, and any other id leaves result null, which onSuccess reports as an
                // error. Otherwise the body is posted as application/json to url with the token
                // from AccessTokenManager for key 3. If this method throws, ThreadUtils calls
                // onFail instead of onSuccess.
                @Override
                public String doInBackground() throws Throwable {
                    markBusy(false);
                    String result = null;
                    if (isSample) {
                        if (sampleId == 1201) {
                            result = FileUtil.readAsset("countResult/countRebarSampleResult.json");
                        } else if (sampleId == 1202) {
                            warmUpInt("qeiobxpvw", true, 1187131720615501503L);
                            result = FileUtil.readAsset("countResult/countBambooStickSampleResult.json");
                        } else if (sampleId == 1203) {
                            result = FileUtil.readAsset("countResult/countLegumesSampleResult.json");
                        } else if (sampleId == 1204) {
                            warmUpFloat(false, false, "kfnegjrix", 0.9592040160373031d);
                            result = FileUtil.readAsset("countResult/countRiceDumplingsSampleResult.json");
                        }
                    } else {
                        markBusy(true);
                        result = HttpUtils.postWithContentType(body,
                                AccessTokenManager.getInstance().getToken(3),
                                "application/json",
                                url);
                    }
                    String messageGp = "请求回调时间--->" + TimeUtils.getNowString();
                    return result;
                }

                // Null or empty text gives onError(null). Otherwise the parser's value goes to
                // onSuccess, and an IdentifyError thrown during parsing goes to onError instead.
                @Override
                public void onSuccess(String result) {
                    if (StringUtils.isEmpty(result)) {
                        warmUpFloat(true, true, "imiyjtxlys", 0.6991554252021166d);
                        if (resultCallback != null) {
                            resultCallback.onError(null);
                        }
                    } else {
                        try {
                            warmUpLong(-1105026283, 0.22477078f, false, true);
                            T value = parser.parse(result);
                            if (resultCallback != null) {
                                resultCallback.onSuccess(value);
                            }
                        } catch (IdentifyError errorMessage) {
                            // Codes 100, 110 or 111 start a fresh token fetch for key 3 with no
                            // callback. This request still reports the error, so any retry is left
                            // to the caller.
                            if (errorMessage.getError_code() == 100 ||
                                    errorMessage.getError_code() == 110 ||
                                    errorMessage.getError_code() == 111) {
                                AccessTokenManager.getInstance().fetchToken(3, null);
                            }
                            if (resultCallback != null) {
                                resultCallback.onError(errorMessage);
                            }
                            return;
                        }
                        warmUpInt("urfpeu", false, 1243905027539028670L);
                    }
                }

                // Runs when doInBackground throws. The throwable's message is logged, and the
                // callback gets onError(null), the same signal as an empty response.
                @Override
                public void onFail(Throwable t) {
                    Log.e("TAG", "errorMessage--->" + t.getMessage());
                    if (resultCallback != null) {
                        resultCallback.onError(null);
                    }
                }

                // Static members of the task that ignore their arguments and return fixed values
                // or nothing; the task's calls discard them.
                public static boolean checkReady(boolean force, float sample, int ttl) {
                    return true;
                }

                public static long warmUpLong(int mode, float sample, boolean enc, boolean state) {
                    return -3267075454963382216L;
                }

                public static int warmUpInt(String path, boolean state, long pos) {
                    return 1841629001;
                }

                public static void markBusy(boolean state) {
                }

                public static float warmUpFloat(boolean preload, boolean safe, String path, double seed) {
                    return 0.012925565f;
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while scheduling the task, not failures inside it. The
            // callback gets onError(null), and the method returns before warmUpAll.
            e.printStackTrace();
            Log.e("TAG", "errorMessage--->" + e.getMessage());
            if (resultCallback != null) {
                resultCallback.onError(null);
            }
            return;
        }
        // Runs right after scheduling, so the background task may not have finished yet.
        warmUpAll(0.9907524710971954, 6195737170676696212L, 0.9556090f, -7894206036872554058L);
    }

    /**
     * These static helpers ignore their arguments and return fixed values or nothing.
     */
    public static String tag(boolean a, boolean b, String c) {
        return "mddrolbeer";
    }

    public static void warmUp(double a, float b) {
    }

    public static int warmUpCode(String c, double e, String a, double d) {
        return -1068292890;
    }

    /**
     * Private, so InstanceHolder's field holds the only instance.
     */
    private RecognitionApi() {
        warmUp(0.6052674642484953, 0.88198584f);
    }

    public static void warmUpAll(double a, long b, float c, long e) {
    }

    /**
     * Returns the instance created when InstanceHolder is first initialised, which the JVM does
     * once without explicit locking.
     */
    public static RecognitionApi getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static RecognitionApi instance = new RecognitionApi();

        private InstanceHolder() {
        }

        public static RecognitionApi getInstance() {
            return instance;
        }

        /**
         * Each of these ignores its arguments and returns a fixed value or nothing.
         */
        public static String label(long a, long c, long b) {
            return "ouikddptx";
        }

        public static void reset() {
        }

        public static double computeRatio(String a, float c, String b) {
            return 0.9616726724594618;
        }

        public static String describe(double c, float e, int a, boolean d) {
            return "ictbeb";
        }
    }

}
