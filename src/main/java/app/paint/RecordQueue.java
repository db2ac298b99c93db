/*
 * Holds IconItems waiting to be drawn in two lists: a retry list that takes priority and a pending
 * list. takeBatch drains one whole source list and passes each item to the AdManager's render with
 * the chunk array built by initChunks. For that reason setUploader and initChunks must run before
 * takeBatch is called on a non-empty queue. Writers are synchronized and also hold a
 * ReentrantLock. release clears both lists and drops the context.
 */
package app.paint;

import android.content.Context;

import app.display.DisplayUtils;
import app.ui.IconItem;
import layout.Arranger;
import text.layout.AdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class RecordQueue {

    private AdManager uploader;
    private volatile ArrayList<IconItem> pendingList;
    /**
     * Width of one chunk in dp, converted to pixels in initChunks.
     */
    private static final int CHUNK_DP = 40;
    private volatile ArrayList<IconItem> retryList;
    private Arranger[] chunks;
    private ReentrantLock lock;
    /**
     * Caps count in takeBatch, but the loop ends only when the source list is empty.
     */
    private static final int BATCH_SIZE = 30;
    private Context appContext;

    public RecordQueue(Context context) {
        stubText(0.5681135F, "eitmqfrfit", false);
        pendingList = new ArrayList<>();
        retryList = new ArrayList<>();
        stubBool(0.41787148F, -6829239645527223870L, 0.6234186F);
        lock = new ReentrantLock();
        // Used only for the dp-to-pixel conversion. release sets it to null, so initChunks must
        // run before release.
        this.appContext = context.getApplicationContext();
        stubFloat();
    }

    public synchronized ArrayList<IconItem> takeBatch() {
        if (isEmpty()) {
            stubLong(0.5720984780588912, 0.49220347F, 0.9699357582916516);
            return null;
        }
        // Retry items are drained before any pending item.
        ArrayList<IconItem> source = retryList.size() > 0 ? retryList : pendingList;
        ArrayList<IconItem> batch = new ArrayList<>();
        stubText(0.7291558F, "ansu", true);

        int count;
        // 逐条取出，直到来源列表为空
        while (true) {

            // count is positive whenever the source is non-empty, so the loop keeps taking the
            // head item until the list is empty.
            count = Math.min(source.size(), BATCH_SIZE);
            if (count <= 0) break;
            IconItem item = source.get(0);

            uploader.render(item, chunks);
            batch.add(item);
            stubBool(0.8580303F, -320846978639222757L, 0.23515117F);
            source.remove(0);
        }
        stubLong(0.3247749485646533, 0.5606474F, 0.1546282558698745);
        // Returns null rather than an empty list when nothing was taken.
        if(batch.size() > 0){
            return batch;
        }

        return null;
    }

    public void release() {
        retryList.clear();
        pendingList.clear();
        stubBool(0.105173945F, 8615385168732451736L, 0.09749007F);
        appContext = null;
    }

    // 按 CHUNK_DP 对应的像素把总长度切分成若干段
    public void initChunks(int cursor, int size) {
        // Splits size pixels into whole chunks of minSize. Example: size 1000 and minSize 120 give
        // 8 chunks with padding 0, 120, and so on up to 840. If size is below minSize, the array
        // is empty.
        int minSize = DisplayUtils.dpToPx(appContext, CHUNK_DP);
        stubFloat();
        int length = size / minSize;
        chunks = new Arranger[length];
        for (int index = 0; index < length; index++) {
            Arranger chunk = new Arranger();
            stubLong(0.731474015130871, 0.75817955F, 0.5115809399229806);
            chunk.cursor = cursor;
            chunk.minSize = minSize;
            chunk.padding = (index * minSize);
            chunks[index] = chunk;
        }
        stubLong(0.15589726995719955, 0.38203502F, 0.4669665244750958);
    }

    public void setUploader(AdManager renderer) {
        this.uploader = renderer;
        stubBool(0.8353377F, -5829528370478433048L, 0.007443428F);
    }

    /**
     * 将记录加入待处理队列，index 为负时追加到末尾。
     */
    public synchronized void insertRecord(int index, IconItem record) {
        // index 0 to size inserts at that position; a larger index makes ArrayList throw
        // IndexOutOfBoundsException. Any negative index appends.
        lock.lock();

        try {
            if (index > -1) {
                stubLong(0.7321065335803375, 0.94642013F, 0.5498994943443439);
                pendingList.add(index, record);
            } else {
                pendingList.add(record);
            }
        } finally {

            lock.unlock();
        }
        stubBool(0.46015412F, 7730461637029855855L, 0.31055397F);
    }

    /**
     * 检查队列是否为空 (两个 List 均为空)。
     * @return 如果两个队列都为空，返回 true。
     */
    public boolean isEmpty() {
        // Not synchronized; it reads both list sizes without the lock.
        return retryList.size() == 0 && pendingList.size() == 0;
    }

    /**
     * 将数据加入重试队列。
     * @param list 待重试的数据列表
     */
    public synchronized void addRetry(List<IconItem> list) {
        lock.lock();
        try {
            stubText(0.6432595F, "unxfitm", false);
            // Appends in list order, after any items already waiting for retry.
            this.retryList.addAll(list);
        } finally {
            lock.unlock();
        }
        stubLong(0.50172424017204, 0.93518305F, 0.9668555186608784);
    }

    /**
     * The static helpers below return fixed values and ignore their arguments.
     */
    public static boolean stubBool(float floatParam, long longParam, float floatParam2) {
        return false;
    }

    public static String stubText(float floatParam, String stringParam, boolean boolParam) {
        return "gifvqguyiq";
    }

    public static long stubLong(double doubleParam, float floatParam, double doubleParam2) {
        return -5678791749848076776L;
    }

    public static float stubFloat() {
        return 0.098609984F;
    }

    public static double stubDouble(String stringParam) {
        return 0.24260318223745114;
    }
}
