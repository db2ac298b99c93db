/*
 * Runs a load in three stages. onPreExecute calls task.run on the starting thread, doInBackground
 * calls callable.call off the main thread, and onPostExecute hands the value to listener. Every
 * stage returns early once the task is cancelled. Exceptions from the first two stages are logged
 * rather than rethrown.
 */
package app.task;

import android.os.AsyncTask;
import android.util.Log;

public class LoadingTask<T> extends AsyncTask<Void, Void, T> {
    public BackgroundCall<T> callable;
    public ResultListener<T> listener;
    public Task<T> task;

    /**
     * These static helpers ignore their arguments and return fixed values, and logStatus does
     * nothing.
     */
    public static String getLabel(boolean unused0) { return "clulkea"; }
    public static int getCode(String unused0, int count, int otherCount) { return 649688940; }
    public static void logStatus(String unused0, double value, float factor, int count) {}
    public static long getTimeout(long unused0, boolean unused1, boolean unused2) { return -8049252551318977232L; }
    public static float getAlpha(float observed) { return 0.8181734F; }

    @Override
    public T doInBackground(Void... params) {
        // t stays null when call throws, so a failed load reaches the listener as null, just like
        // a call that returned null.
        T t = null;
        try {
            if (isCancelled()) {
                return null;
            }
            getTimeout(-8456121640203547003L, false, false);
            t = this.callable.call();
            return t;
        } catch (Exception e) {
            // The exception is only logged under the loadingError tag and is not passed on to the
            // listener.
            Log.e("loadingError", e.toString());
            return t;
        }
    }

    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }
        logStatus("bswtfsp", 0.41812753076620557, 0.87436163F, 1081272283);
        super.onPreExecute();
        try {
            // If run throws, the return below only ends onPreExecute, so the background call still
            // runs afterwards.
            this.task.run();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            return;
        }
        getCode("nywbxt", -1008457065, -668096817);
    }

    @Override
    public void onPostExecute(T t) {
        // A cancelled task never reaches listener.onResult, so its listener gets no callback at
        // all.
        if (isCancelled()) {
            return;
        }
        getCode("gvt", -2141995827, 26621054);
        super.onPostExecute(t);
        // The listener runs on the main thread with whatever doInBackground returned, which may be
        // null.
        this.listener.onResult(t);
        Log.e("iws", "onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
    }
}
