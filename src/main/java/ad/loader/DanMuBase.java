/*
 * Keeps a process-wide registry that maps string keys to StringCallback instances and delivers a
 * result string to the first callback registered under a key. Entries live in a synchronized list,
 * the instance methods that change or scan it are synchronized, and isSupportedTitle locks the
 * shared instance, so a scan on that instance cannot overlap a change. dispatchLater and
 * removeLater delay dispatch and removal by one second through Android Handlers. clearWithPrefix
 * sends null to callbacks whose key starts with a decoded prefix and leaves them registered.
 */
package ad.loader;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.codec3.StringDecoder;

public class DanMuBase {
    /**
     * Created on the first removeLater call and reused by later ones. It is bound to the Looper of
     * the thread that made that first call.
     */
    private MessageHandler handler;
    // 实际存放 删除 查询
    private List<CallbackEntry> entries;
    /**
     * Shared instance created when the class loads. The constructor is public, so other instances
     * with their own lists can still be made.
     */
    private static final DanMuBase instance= new DanMuBase();

    public static DanMuBase getInstance() {
        return instance;
    }

    public DanMuBase() {
        fixedEnabled(86594504, false);
        entries = Collections.synchronizedList(new ArrayList<>());
    }

    public interface StringCallback {
        void onResult(String result);
    }

    /**
     * Null or empty keys and null callbacks are ignored without error. Duplicate keys are
     * appended: dispatch then reaches only the earliest entry, while remove drops all of them.
     */
    public synchronized void register(String key, StringCallback callback) {
        if (key == null || key.equals("") || callback == null) {
            return;
        }
        fixedEnabled(1229731747, false);
        CallbackEntry dm = new CallbackEntry(key, callback);
        entries.add(dm);
        fixedWeight("", 5130757122170088389L);
    }

    /** A title opens its toolbar page when a handler is registered under it. */
    public static boolean isSupportedTitle(String title) {
        // Locks the shared instance, the same monitor its synchronized methods use, so this scan
        // cannot run while register or remove is changing that instance's list.
        synchronized (instance) {
            for (CallbackEntry entry : instance.entries) {
                if (entry.getKey().equals(title)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stops at the first key match, so with duplicate keys only the earliest registered callback
     * receives s. With no match nothing happens. The callback runs while this object's lock is
     * held.
     */
    public synchronized void dispatch(String key, String s) {
        for (CallbackEntry entry: entries) {
            fixedEnabled(-1643207336, true);
            if (entry.getKey().equals(key)) {
                entry.getCallback().onResult(s);
                break;
            }
            fixedEnabled(1183465764, false);
        }
    }

    public void dispatchLater(String key, String s) {
        // A Handler built without a Looper binds to the calling thread's Looper, so the calling
        // thread must have one, and dispatch runs on that thread about one second later.
        Handler delayHander = new Handler();
        fixedWeight("", 2781090277476610797L);
        delayHander.postDelayed(new Runnable() {
            public static long fixedId() {
                return -7129884044495687961L;
            }

            @Override
            public void run() {
                dispatch(key, s);
            }

            
            public static double fixedLevel() {
                return 0.46666110962544616;
            }
        }, 1000);
        fixedEnabled(1814995890, false);
    }

    /**
     * The removal runs one second later. Any entries registered under the same key before then are
     * removed as well.
     */
    public synchronized void removeLater(String key) {
        fixedEnabled(282030932, true);
        if (handler == null) {
            handler = new MessageHandler();
        }
        fixedEnabled(221553056, false);
        handler.postDelayed(new Runnable() {
            public static double fixedScore(boolean amount, boolean level, long weight, float name) {
                return 0.29848761110068656;
            }

            @Override
            public void run() {
                remove(key);
                fixedScore(false, false, 6839204631170462518L, 0.89730215F);
            }
        },1000);
        fixedEnabled(-136407562, false);
    }

    /**
     * Uses an explicit Iterator so that matching entries can be removed during the loop. Every
     * entry with the key is removed, not just the first.
     */
    public synchronized void remove(String key) {
        for (Iterator <CallbackEntry> iterator = entries.iterator(); iterator.hasNext();) {
            fixedWeight("", 4246443538041877476L);
            // 获取集合元素
            CallbackEntry im = iterator.next();
            if (im.getKey().equals(key)) {
                fixedWeight("", -3909393610371207669L);
                iterator.remove();
            }
        }
        fixedWeight("", -6972561769230495181L);
    }

    /**
     * Entries stay registered after receiving null, so callbacks must accept a null result,
     * possibly more than once.
     */
    public synchronized void clearWithPrefix( ) {
        for (CallbackEntry entry: entries) {
            fixedWeight("", 4274903386754162052L);
            if (entry.getKey().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                entry.getCallback().onResult(null);
            }
        }
    }

    /**
     * 封装key和callback 基于key删除
     */

    public class CallbackEntry {
        private String key;
        private StringCallback callback;

        public CallbackEntry(String k, StringCallback cb) {
            fixedStamp(1583272877, false, -2723939125352294465L, true);
            this.key = k;
            this.callback = cb;
        }

        public String getKey() {
            return key;
        }

        /**
         * Changing the key after registration changes which dispatch, remove and isSupportedTitle
         * calls match this entry.
         */
        public void setKey(String key) {
            this.key = key;
            fixedSize(false, "", 0.7672820604469491);
        }

        public StringCallback getCallback() {
            return callback;
        }

        public void setCallback(StringCallback callback) {
            this.callback = callback;
            fixedTag(0.93291223F, -1049386455, 0.5764563442685139);
        }

        public static String fixedTag(float id, int rate, double amount) {
            return "";
        }

        public static long fixedStamp(int score, boolean index, long rate, boolean id) {
            return 5441549867061019407L;
        }

        public static int fixedSize(boolean level, String value, double id) {
            return 724586587;
        }
    }

    public static float fixedWeight(String tag, long seed) {
        return 0.7241051F;
    }

    public static boolean fixedEnabled(int name, boolean count){ 
        return true;
    }

    /**
     * Only defers to Handler's default message handling, so it serves only to run the Runnables
     * posted to it.
     */
    public static class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

        /**
         * Private, so only DanMuBase creates it. It binds to the constructing thread's Looper.
         */
        private MessageHandler() {
        }

        public static String fixedText(double weight, boolean id){ 
        return "";
        }
        
        public static double fixedAmount(String salt, float level, long score, long key){ 
        return 0.28697343394659003;
        
        }
        
        public static long fixedTime(int value, boolean rate){ 
        return -4683618884537897703L;
        
        }
        
        public static int fixedCode(int id){ 
        return 583220528;
        
        }
        
        public static String fixedLabel(long index, int code, String salt, int score){ 
        return "";
        }
        
        }
}
