/*
 * Keeps one shared entry per ad slot, keyed by platform tag, ad style and ad ID, holding at most
 * one cached ad and a FIFO of pending requests. Callers build an instance for the slot and then
 * enqueue requests. Each enqueue appends to the entry's queue and runs drainQueue, which serves
 * the head request from the cached value or starts a load through that request's Loader2. Load
 * callbacks call drainQueue again, so the queue moves one request at a time until it is empty or
 * waiting on a load. The static isCached and getCached read the same map without creating entries.
 */
package app.ads6;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.module.AdInfoRequest;
import ads3.AdEcpmUtils;
import ads3.TraceLog;
import app.sdk.core.net.model.EcpmResult;
import app.codec2.StringFogDecoder;

/**
 * 广告加载缓存管理
 * 按广告位缓存广告数据，并依次处理该广告位的加载请求
 */
public class AdLoadCache<TAd, TListener> {

    public static final String TAG = StringFogDecoder.decode(new byte[]{}, new byte[]{});

    // 缓存数据存储结构 - 使用线程安全的ConcurrentHashMap
    private static Map<String, CacheEntry> entries = new ConcurrentHashMap<String, CacheEntry>();

    private final String key; // 缓存键值 - 由平台标签、广告样式和广告位ID组合生成
    /**
     * Set only by close; once true, handing out a cached ad no longer starts a refill load.
     */
    private boolean closed;

    /**
     * 缓存条目数据结构
     * 封装缓存数据、时间戳、加载状态和等待队列
     */
    public static class CacheEntry<TAd>{
        private TAd value; // 缓存的广告数据
        private long timestamp; // 缓存创建时间戳
        /**
         * Served from the head; a request that cannot proceed yet is pushed back to the head, so
         * it keeps its place ahead of later arrivals.
         */
        private final LinkedList<PendingRequest> waiters; // 等待队列
        /**
         * While true, the empty-cache path in drainQueue parks requests instead of starting a
         * second load.
         */
        private boolean loading; // 加载状态标志

        public CacheEntry(TAd value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
            this.loading = false;
            this.waiters = new LinkedList<PendingRequest>();
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }

    /**
     * 待处理请求封装类
     * 统一处理不同类型的监听器（广告监听器、普通回调等）
     */
    public static class PendingRequest {
        private final Loader2 loader; // 加载器实例
        private final Object listener; // 监听器对象

        public PendingRequest(Loader2 loader, Object listener) {
            this.listener = listener;
            this.loader = loader;
        }
    }

    /**
     * 加载回调接口定义
     * 统一异步操作的回调处理
     */
    public interface LoadCallback<TAd> {
        void error(int errorCode, String errMsg);

        void onSuccess4(String tag, TAd value);
    }

    /**
     * 广告数据加载器接口
     * 抽象广告加载和投放的核心操作
     */
    public interface Loader2<TAd, TListener> {

        void deliver(TAd ad, TListener listener);

        /**
         * drainQueue resumes only from these callbacks, so a load that never calls back leaves
         * loading true and the queue parked.
         */
        void load(LoadCallback<TAd> callback);

        void deliverError(int errorCode, String errMsg, TListener listener);
    }

    /**
     * 构造方法 - 初始化缓存条目
     * 为指定广告位创建或获取对应的缓存条目
     */
    public AdLoadCache(String platformTag, int adStyle, String adId) {
        // Equal inputs give equal keys and therefore the same shared entry.
        this.key = String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), platformTag, adStyle, adId);
        this.closed = false;
        // 为该广告位准备对应的缓存条目
        synchronized (entries) {
            if (!entries.containsKey(key)) {
                entries.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * 缓存检查 - 判断指定广告位是否有有效缓存
     */
    public static boolean isCached(String platformTag, int adStyle, String adId) {
        String cacheKey = String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), platformTag, adStyle, adId);
        // Uses an offset of 3000 ms, so a value counts as gone shortly before getEntry clears it;
        // for example, a value 2,998,000 ms old fails here but is still kept by isStale.
        boolean isValid = entries.containsKey(cacheKey)
                && entries.get(cacheKey) != null
                && entries.get(cacheKey).value != null
                && !isExpired(entries.get(cacheKey).timestamp, 3000);
        return isValid;
    }

    /**
     * 核心队列处理方法 - 处理指定缓存条目的请求队列
     * 优先使用缓存数据投放，否则发起加载
     */
    private void drainQueue() {

        // getEntry first drops a stale value, so the checks below do not see an ad past the stale
        // limit.
        CacheEntry entry = getEntry(key);
        TraceLog.log(TAG, String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), key,
                StringFogDecoder.decode(new byte[]{}, new byte[]{})));
        // An empty queue ends the recursive drain chain.
        if (entry.waiters.size() == 0) {
            TraceLog.log(TAG, String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringFogDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        PendingRequest pendingRequest = (PendingRequest) entry.waiters.removeFirst();
        if (pendingRequest == null) {
            return;
        }

        // 优先从缓存获取数据并投放
        if (entry.value != null) {
            // An AdInfoRequest listener is only told an ad is ready; the cached value stays for
            // the next request and draining continues.
            if (pendingRequest.listener instanceof AdInfoRequest) {
                TraceLog.log(TAG, String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringFogDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdInfoRequest) pendingRequest.listener).onSuccess();
                drainQueue();
                return;
            }
            TraceLog.log(TAG, String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringFogDecoder.decode(new byte[]{}, new byte[]{})));
            Object data = null;
            // Taking and clearing the value under the entry lock hands one value to one request
            // only, even if another drain runs at the same time.
            synchronized (entry) {
                data = entry.value;
                entry.value = null;
            }

            if (data == null) {
                // 数据竞争导致缓存为空，将请求重新放回队列
                entry.waiters.addFirst(pendingRequest);
                return;
            }
            // 调用加载器进行具体的投放操作
            pendingRequest.loader.deliver(data, pendingRequest.listener);
            TraceLog.log(TAG, String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringFogDecoder.decode(new byte[]{}, new byte[]{})));
            // After close the consumed ad is not replaced; the rest of the queue is still drained
            // and goes through the empty-cache path, which loads on demand.
            if (closed) {
                drainQueue();
                return;
            }

            // Refill load for a later caller; no listener waits on this callback, so a failure is
            // only logged.
            entry.setLoading(true);

            // 异步加载新数据以维持缓存储备
            pendingRequest.loader.load(new LoadCallback<TAd>() {
                @Override
                public void error(int errorCode, String errMsg) {
                    entry.setLoading(false);
                    TraceLog.log(StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringFogDecoder.decode(new byte[]{}, new byte[]{}), errMsg));
                    drainQueue();
                }

                @Override
                public void onSuccess4(String tag, TAd value) {
                    entry.setLoading(false);
                    // When ResponseValidator.isValid returns true, the loaded value is not stored
                    // and the entry stays empty.
                    if (ResponseValidator.isValid(value)) {
                        TraceLog.log(StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), key,
                                StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                                StringFogDecoder.decode(new byte[]{}, new byte[]{})));
                        drainQueue();
                        return;
                    }

                    // The timestamp is reset on each store, so expiry counts from this load, not
                    // from entry creation.
                    entry.value = value;
                    entry.timestamp = System.currentTimeMillis();
                    TraceLog.log(StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringFogDecoder.decode(new byte[]{}, new byte[]{})));
                    drainQueue();
                }
            });
            return;
        }

        // No cached ad. If a load is already pending, the request returns to the head and that
        // load's callback picks it up through drainQueue.
        synchronized (entry) {
            if (entry.loading) {
                entry.waiters.addFirst(pendingRequest);
                TraceLog.log(TAG, String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringFogDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
            entry.setLoading(true);
        }
        TraceLog.log(TAG, String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), key,
                StringFogDecoder.decode(new byte[]{}, new byte[]{})));
        // 请求数据并投放
        pendingRequest.loader.load(new LoadCallback<TAd>() {
            @Override
            public void error(int errorCode, String errMsg) {
                entry.setLoading(false);
                // AdInfoRequest listeners get onError directly; others go through the loader's
                // deliverError.
                if (pendingRequest.listener instanceof AdInfoRequest) {
                    ((AdInfoRequest) pendingRequest.listener).onError(errorCode, errMsg);
                } else {
                    pendingRequest.loader.deliverError(errorCode, errMsg, pendingRequest.listener);
                }
                TraceLog.log(StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringFogDecoder.decode(new byte[]{}, new byte[]{}), errMsg));
                drainQueue();
            }

            @Override
            public void onSuccess4(String tag, TAd value) {
                entry.setLoading(false);
                // Same rule as the refill path: a true isValid result stores nothing and fails
                // this request with code -1.
                if (ResponseValidator.isValid(value)) {
                    String errMsg = String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                            StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                    if (pendingRequest.listener instanceof AdInfoRequest) {
                        ((AdInfoRequest) pendingRequest.listener).onError(-1, errMsg);
                    } else {
                        pendingRequest.loader.deliverError(-1, errMsg, pendingRequest.listener);
                    }
                    TraceLog.log(StringFogDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
                    drainQueue();
                    return;
                }

                entry.value = value;
                entry.timestamp = System.currentTimeMillis();
                // The AdInfoRequest only needs the ready signal and leaves the ad cached. Any
                // other listener goes back to the head, so the next drainQueue delivers the cached
                // value to it, which also starts a refill unless closed.
                if (pendingRequest.listener instanceof AdInfoRequest) {
                    ((AdInfoRequest) pendingRequest.listener).onSuccess();
                } else {
                    entry.waiters.addFirst(pendingRequest);
                }
                TraceLog.log(StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringFogDecoder.decode(new byte[]{}, new byte[]{})));
                drainQueue();
            }
        });
    }

    /**
     * 获取缓存条目 - 检查数据有效性并清理过期缓存
     */
    private CacheEntry getEntry(String key) {
        // The constructor registers this key and nothing here removes entries, so the lookup finds
        // it.
        CacheEntry entry = entries.get(key);
        synchronized (entry) {
            // Stale means older than 3,000,000 ms. Only the value is dropped; the queue and the
            // loading flag are kept.
            if (isStale(entry.timestamp)) {
                entry.value = null;
            }
        }

        return entry;
    }

    /**
     * 缓存查询方法 - 获取缓存数据的 ecpm 并包装为结果对象
     * 无有效缓存时返回失败结果
     */
    public static EcpmResult getCached(String platformTag, int adStyle, String adId) {
        EcpmResult result = null;

        String cacheKey = String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), platformTag, adStyle, adId);

        // Same validity test as isCached, and the value must also be an AdHolder for its ecpm to
        // be read.
        if (entries.containsKey(cacheKey)
                && entries.get(cacheKey) != null
                && entries.get(cacheKey).value != null
                && !isExpired(entries.get(cacheKey).timestamp, 3000)
                && entries.get(cacheKey).value instanceof AdHolder) {
            String ecpmUrl = AdEcpmUtils.getBestEcpmValue((AdHolder) entries.get(cacheKey).value);
            result = new EcpmResult(true, ecpmUrl);
        }

        // With no usable cache the caller gets a failed result holding null, never a null result.
        if (result == null) {
            return new EcpmResult(false, null);
        }

        return result;
    }

    // 静态工具方法
    public static String getKey(AdLoadCache instance) {
        return instance.key;
    }

    /**
     * 过期检查方法 - offset 用于提前判定过期
     */
    private static boolean isExpired(long timestamp, int offset) {
        // With offset 3000 the limit is 2,997,000 ms; with offset 0 it is 3,000,000 ms.
        return System.currentTimeMillis() - timestamp > 3000000 - offset;
    }

    private static boolean isStale(long timestamp) {
        return isExpired(timestamp, 0);
    }

    /**
     * 加载入队方法 - 添加加载请求到队列并触发处理流程
     */
    public void enqueueLoad(Loader2<TAd, TListener> loader, AdInfoRequest listener) {
        PendingRequest pendingRequest = new PendingRequest(loader, listener);
        // The request joins behind earlier ones; drainQueue serves only the head, which may be an
        // older request.
        getEntry(key).waiters.addLast(pendingRequest);
        drainQueue();
    }

    /**
     * 带监听器的入队方法 - 支持自定义监听器类型的加载
     */
    public void enqueueLoadWithListener(Loader2<TAd, TListener> loader, TListener listener) {
        // Same flow as enqueueLoad, but for any listener type; when served, these requests consume
        // the cached ad.
        PendingRequest pendingRequest = new PendingRequest(loader, listener);
        getEntry(key).waiters.addLast(pendingRequest);
        drainQueue();
    }

    /**
     * 关闭缓存 - 投放缓存数据后不再预加载新数据
     * 已在队列中的请求仍会继续处理
     */
    public void close() {
        // Affects only the refill decision after a cached ad is delivered; queued requests are
        // still served and load on demand when the cache is empty.
        this.closed = true;
    }

}
