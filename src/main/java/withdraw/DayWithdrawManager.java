package withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.codec3.StringDecoder;
import plib.core.common.service.INetworkService;
import plib.core.common.service.PubService;
import plib.core.common.utils.PubHttpUtils;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

/**
 * The daily Alipay withdraw: asks the server for the 7-day list, tells the entries whether it is
 * open, opens DayWithdrawDialog with the list on an entry tap and hears the dialogs' result.
 */
public class DayWithdrawManager {

    public static final String PATH_LIST = "dayWithdraw/list";

    /** The list extra of DayWithdrawDialog, under the same hidden key the dialog reads. */
    public static final String EXTRA_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});

    public interface AppStateListener {
        void onAppStateChanged(boolean isOpen, int from, String resultCode);
    }

    private static final DayWithdrawManager INSTANCE = new DayWithdrawManager();

    private final List<AppStateListener> listeners = new CopyOnWriteArrayList<>();
    private final MutableLiveData<Boolean> dismiss = new MutableLiveData<>();
    private DayWithdrawListModel listModel;

    public static DayWithdrawManager getInstance() {
        return INSTANCE;
    }

    /** refresh: ask the server now; else the listener hears the next answer. */
    public void addAppStateListener(boolean refresh, AppStateListener listener) {
        listeners.add(listener);
        if (refresh) {
            requestList(0, null);
        }
    }

    /** An entry view removes its listener when it leaves the window. */
    public void removeAppStateListener(AppStateListener listener) {
        listeners.remove(listener);
    }

    public void onEntryClick(Context context) {
        if (listModel == null || listModel.list == null || listModel.list.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, DayWithdrawDialog.class).putExtra(EXTRA_LIST, listModel);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void observeDismiss(LifecycleOwner owner, Observer<Boolean> observer) {
        dismiss.observe(owner, observer);
    }

    public void removeDismissObserver(LifecycleOwner owner) {
        dismiss.removeObservers(owner);
    }

    public void setDismissed(boolean dismissed) {
        dismiss.setValue(dismissed);
    }

    /** A dialog's result: the list is asked for again, the entries hear the code. */
    public void onResult(int resultCode, String msg) {
        requestList(resultCode, msg);
    }

    private void requestList(final int from, final String resultCode) {
        PubHttpUtils.get(PubService.getWebService().getQfqDataApi(), PATH_LIST)
                .send(new INetworkService.INetworkCallback<DayWithdrawListModel>() {
            @Override
            public void onSuccess(DayWithdrawListModel result) {
                listModel = result;
                notifyState(result != null && result.list != null && !result.list.isEmpty(), from, resultCode);
            }

            @Override
            public void onFailure(String reason) {
                listModel = null;
                notifyState(false, from, resultCode);
            }

            @Override
            public Class<DayWithdrawListModel> getType() {
                return DayWithdrawListModel.class;
            }
        });
    }

    private void notifyState(boolean isOpen, int from, String resultCode) {
        for (AppStateListener listener : listeners) {
            listener.onAppStateChanged(isOpen, from, resultCode);
        }
    }
}
