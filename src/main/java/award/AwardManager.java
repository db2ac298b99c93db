package award;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.core.http.HttpRequest;
import app.share.ShareSigner;
import model.SavingPotInfo;

/**
 * 存钱罐信息：refresh 向服务器取最新信息，交给各页面登记的监听
 */
public class AwardManager {
    private static final AwardManager INSTANCE = new AwardManager();

    private final Map<Object, Listener> listeners = new LinkedHashMap<>();
    private SavingPotInfo savingPotInfo;

    public interface Listener {
        void onSavingPot(SavingPotInfo info);
    }

    public static AwardManager getInstance() {
        return INSTANCE;
    }

    public void register(Object owner, Listener listener) {
        listeners.put(owner, listener);
    }

    public void addListener(LifecycleOwner owner, Listener listener) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        register(owner, listener);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unregister(source);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    public void unregister(Object owner) {
        listeners.remove(owner);
    }

    public SavingPotInfo getSavingPotInfo() {
        return savingPotInfo;
    }

    public void refresh() {
        HttpRequest.getRequest(ShareSigner.getBaseSign(), "save-pot/info")
                .request(new HttpRequest.JsonCallback<SavingPotInfo>(SavingPotInfo.class) {
                    @Override
                    public void onSuccess(SavingPotInfo info) {
                        super.onSuccess(info);
                        savingPotInfo = info;
                        for (Listener listener : listeners.values().toArray(new Listener[0])) {
                            listener.onSavingPot(info);
                        }
                    }
                });
    }
}
