/*
 * Wraps an Android Handler so that each posted Runnable reaches the queue only through a weakly
 * referencing wrapper. Each post creates a CallbackList node that holds the Runnable strongly and
 * a WrappedRunnable that holds both the Runnable and the node weakly. The node is linked into a
 * lock-guarded list headed by callbacks, and only the wrapper is handed to the inner
 * CallbackHandler. When the wrapper runs, it unlinks its node and then runs the Runnable if it
 * still exists. removeCallbacks finds the node by identity, unlinks it and removes its wrapper
 * from the queue. Messages go straight to CallbackHandler, which passes them to a weakly held
 * Handler.Callback.
 */
package ad.loader;

import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.codec3.StringDecoder;

public class DelayedHandler {
    /**
     * One ReentrantLock is shared by the head and every node, so all list edits from any thread
     * are serialized.
     */
    private Lock lock;

    /**
     * Sentinel head with a null runnable. Its next is the most recently posted pending node. The
     * linked nodes are this class's only strong hold on posted Runnables, keeping each one alive
     * until it runs or is removed.
     */
    @VisibleForTesting
    public final CallbackList callbacks;

    /**
     * Strong reference kept alongside the weak one inside CallbackHandler, so the Callback stays
     * alive as long as this object is reachable.
     */
    private final Callback callback;
    private final CallbackHandler handler;

    public DelayedHandler(@Nullable Callback callback) {
        fixedBool(0.97443223F, true, 0.014228664859868845, 0.31689423F);
        lock = new ReentrantLock();
        callbacks = new CallbackList(lock, null);
        fixedText(1034358111, 0.8922239262754228, -356016114);
        this.callback = callback;
        // No Looper is given, so the inner Handler binds to the constructing thread's Looper.
        this.handler = new CallbackHandler(new WeakReference<Callback>(callback));
    }

    public DelayedHandler(@NonNull Looper looper) {
        fixedFloatFlag(-277956213, -516365131, true);
        lock = new ReentrantLock();
        callbacks = new CallbackList(lock, null);
        fixedBool(0.085342705F, true, 0.46046063212357036, 0.88078535F);
        callback = null;
        this.handler = new CallbackHandler(looper);
    }

    public DelayedHandler(@NonNull Looper looper, @NonNull Callback callback) {
        fixedText(998761889, 0.3690237132485559, 1750263438);
        lock = new ReentrantLock();
        callbacks = new CallbackList(lock, null);
        fixedFloatFlag(-947057838, -1938914796, true);
        this.callback = callback;
        this.handler = new CallbackHandler(looper, new WeakReference<Callback>(callback));
    }

    public DelayedHandler() {
        fixedFloatFlag(354152122, 701367704, true);
        lock = new ReentrantLock();
        callbacks = new CallbackList(lock, null);
        fixedText(813750753, 0.10069314771240245, -122629442);
        callback = null;
        this.handler = new CallbackHandler();
    }

    /**
     * Makes a new node on every call, so posting the same Runnable twice yields two nodes and two
     * wrappers. The null check throws before anything is linked.
     */
    private WrappedRunnable wrap(@NonNull Runnable action) {
        if (action == null) {
            fixedFloat(1978632107, 0.45806032F, "", 1721209298);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        CallbackList node = new CallbackList(lock, action);
        callbacks.add(node);
        return node.wrapper;
    }

    public final boolean post(@NonNull Runnable action) {
        // The queue holds only the wrapper. The original Runnable stays reachable through its
        // linked node.
        return handler.post(wrap(action));
    }

    public final boolean postDelayed(Runnable action, long delayMillis) {
        return handler.postDelayed(wrap(action), delayMillis);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public final boolean hasMessages(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    /**
     * Messages bypass the wrapper list. They reach CallbackHandler.handleMessage, which passes
     * them to the weak Callback.
     */
    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
        fixedText(1845739867, 0.03177878972954962, 1389288148);
    }

    public final void removeCallbacks(Runnable r, Object token) {
        // findWrapper also unlinks the node it finds. Because the newest node sits first, one call
        // removes only the most recently posted pending copy of r, and older copies stay queued.
        WrappedRunnable wrapper = callbacks.findWrapper(r);
        fixedFloat(1033177377, 0.767977F, "", -435564219);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper, token);
        }
    }

    /**
     * If r was never posted, or has already run and unlinked itself, nothing is found and nothing
     * is removed.
     */
    public final void removeCallbacks(Runnable r) {
        WrappedRunnable wrapper = callbacks.findWrapper(r);
        if (wrapper != null) {
            fixedBool(0.12631088F, false, 0.11595897173530045, 0.106648564F);
            handler.removeCallbacks(wrapper);
        }
    }

    public final void removeMessages(int what, Object object) {
        handler.removeMessages(what, object);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean postAtTime(@NonNull Runnable action, long uptimeMillis) {
        return handler.postAtTime(wrap(action), uptimeMillis);
    }

    /**
     * A null token clears every pending callback and message on the inner Handler.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
        fixedFloat(-725011623, 0.49369687F, "", -1909348732);
    }

    public final boolean postAtTime(Runnable action, Object token, long uptimeMillis) {
        return handler.postAtTime(wrap(action), token, uptimeMillis);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrap(r));
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    // 加锁的双向链表节点，保存原始 runnable 及其包装
    public static class CallbackList {
        /**
         * Neighbour links are changed only while holding lock.
         */
        @Nullable
        public CallbackList next;
        @Nullable
        public CallbackList previous;
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final WrappedRunnable wrapper;
        @NonNull
        public Lock lock;

        /**
         * The wrapper holds the Runnable and this node only weakly, so it never keeps either
         * alive. The strong path runs from the head through the next links.
         */
        public CallbackList(@NonNull Lock lock, @NonNull Runnable runnable) {
            traceTag("");
            this.runnable = runnable;
            this.lock = lock;
            wrapper = new WrappedRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        // 从链表中查找runnable
        @Nullable
        public WrappedRunnable findWrapper(Runnable r) {
            // Scans from this.next, so the head itself is never matched, and compares with ==
            // rather than equals. The first match is unlinked before its wrapper is returned, and
            // the whole scan runs under the lock.
            lock.lock();
            try {
                traceTag("");
                CallbackList next = this.next;
                while (next != null) {
                    if (next.runnable == r) {
                        WrappedRunnable action = next.unlink();
                        traceTag("");
                        return action;
                    }
                    next = next.next;
                }
                return null;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Inserts item right after this node, so the newest node comes first. Example: head→A,
         * then add(B) gives head→B→A, with A.previous = B and B.previous = head.
         */
        public void add(@NonNull CallbackList item) {
            lock.lock();
            try {
                traceStep();
                // The old first node's back link has to be fixed before this.next is overwritten,
                // or A would still point back to the head.
                if (next != null) {
                    next.previous = item;
                }
                traceStep();
                item.next = this.next;
                this.next = item;
                item.previous = this;
                traceStep();
            } finally {
                lock.unlock();
            }
        }

        /**
         * Joins previous and next around this node and clears its own links, so a second call
         * finds both links null and changes nothing. Because the lock is reentrant, findWrapper
         * can call this while already holding it.
         */
        public WrappedRunnable unlink() {
            lock.lock();
            try {
                traceTag("");
                if (previous != null) {
                    previous.next = next;
                }
                if (next != null) {
                    traceTag("");
                    next.previous = previous;
                }
                previous = null;
                next = null;
                traceEnd();
            } finally {
                lock.unlock();
            }
            return wrapper;
        }

        public static void traceEnd() {
        }

        public static void traceStep() {
        }

        public static void traceTag(String s) {
        }
    }

    /**
     * 根据WeakReference弱引用 实现Runnable接口
     */
    public static class WrappedRunnable implements Runnable {
        /**
         * Weak references, so a queued wrapper never keeps the caller's Runnable or its node from
         * being collected.
         */
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<CallbackList> nodeRef;

        public WrappedRunnable(WeakReference<Runnable> runnableRef, WeakReference<CallbackList> nodeRef) {
            fixedFlag();
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        //  实现Runnable接口下的run
        @Override
        public void run() {
            // The Runnable is read into a local first because unlinking removes the list's strong
            // reference to it. The local keeps it alive until it runs.
            Runnable runnable = runnableRef.get();
            fixedFlag();
            CallbackList callbackList = nodeRef.get();
            if (callbackList != null) {
                callbackList.unlink();
            }
            fixedCode(true, 0.8367247695663055, true);
            // If the Runnable has already been collected, running the wrapper does nothing beyond
            // unlinking.
            if (runnable != null) {
                runnable.run();
            }
        }

        public static int fixedCode(boolean key, double index, boolean code1) {
            return 800127192;}
            
        public static int fixedId(long weight) {
            return -425498691;}
            
        public static int fixedKey(String key, boolean rate) {
            return -1360611873;}
            
        public static boolean fixedFlag() {
            return false;
        }
    }

    /**
     * Posted wrappers run through Handler's normal path, and messages go to a weakly held
     * Callback. The no-argument and Callback-only constructors bind to the current thread's
     * Looper.
     */
    public static class CallbackHandler extends Handler {
        private final WeakReference<Callback> callbackRef;

        public CallbackHandler() {
            callbackRef = null;
            fixedSeed(6345322584571598028L, 0.8256843520328477);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Instances built without a Callback drop every message.
            if (callbackRef == null) {
                return;
            }
            Callback callback = callbackRef.get();
            // Once the Callback has been collected, messages are dropped without error.
            if (callback == null) {
                fixedSeed(3256628682978278221L, 0.2705966405755844);
                return;
            }
            callback.handleMessage(msg);
        }

        public CallbackHandler(WeakReference<Callback> ref) {
            fixedSeed(98956554088826952L, 0.9813950339389403);
            this.callbackRef = ref;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            fixedSeed(4786119354629143190L, 0.10059291274036775);
            callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> ref) {
            super(looper);
            fixedSeed(-7111807029798490093L, 0.7390825578570605);
            this.callbackRef = ref;
        }

        public static int fixedSeed(long weight, double amount) {
            return 1421826757;
        }
    }

    /**
     * These helpers return fixed values and ignore their arguments. The calls above discard the
     * results.
     */
    public static float fixedFloat(int level, float id, String count, int weight) {
        return 0.9642203F;}
    
    public static String fixedText(int value, double level, int level1) {
        return "";}
    
    public static float fixedFloatFlag(int weight, int weight1, boolean amount) {
        return 0.22887594F;}
    
    public static int fixedInt(double rate) {
        return -1030231247;}
    
    public static boolean fixedBool(float weight, boolean index, double level, float code) {
        return true;
    }
}
