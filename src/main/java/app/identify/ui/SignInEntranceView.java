/*
 * Shows a check-in icon that opens a CheckInDialog on click, through a fragment manager the host
 * must supply with setFragmentManager. setSignData subscribes to two flags of the FlagStore2
 * singleton with the given lifecycle owner and then requests the check-in list. enabledFlag picks
 * the signed or unsigned icon, and visibleFlag hides or shows it. The request's success callback
 * writes into those same flags, so the icon changes only through the observers.
 */
package app.identify.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.core.identify.AppResources;
import app.identify.core.module.feature.dialog.signin.CheckInDialog;
import app.model.signin.CheckinRecord;
import app.model.signin.SignInBean;

import java.util.List;

import org.json.JSONObject;

import app.identify2.FlagStore2;

import app.adloader.SdkManager;
import app.adloader.AdRequestModule;

import app.util11.RequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

//签到入口
public class SignInEntranceView extends FrameLayout {
    private static final String TAG = SignInEntranceView.class.getName();

    private FragmentManager fragmentManager;
    /**
     * Created on the first click and reused for every later one.
     */
    private CheckInDialog signInDialog;

    private ImageView signInIcon;

    public SignInEntranceView(@NonNull Context context) {
        this(context, null);
    }

    public SignInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_view_sign_in_entrance, this);
        signInIcon = findViewById(AppResources.id.iv_check_in);
        QfqFunctionUtil.setClickEvent(signInIcon, this::onIconClicked);
    }

    private void onIconClicked() {
        showSignInDialog();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    //签到弹窗
    private void showSignInDialog() {
        if (signInDialog == null) {
            signInDialog = new CheckInDialog();
        }
        // Without a live manager, or while the dialog is already added, a click does nothing. The
        // dialog is still created first.
        if (fragmentManager == null || fragmentManager.isDestroyed() || signInDialog.isAdded()) {
            return;
        }

        try {
            // Any exception while showing is printed and swallowed, so a click does not propagate
            // it.
            signInDialog.showIn(fragmentManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取签到数据
    private void getSignInData() {
        RequestBuilder.withUrl(SdkManager.getAdModule().getCheckinListUrl(), "application/checkin-list")
                .request(new AdRequestModule.RequestCallback<SignInBean>() {

                    @Override
                    public Class<SignInBean> getClazz() {
                        return SignInBean.class;
                    }

                    @Override
                    public void onSuccess(SignInBean data) {
                        if (data != null) {
                            //获取今日的签到，直接通过下标取不可以吗
                            int todayIndex = data.getTodayindex();
                            List<CheckinRecord> checkinList = data.getCheckinList();
                            if (checkinList != null && todayIndex >= 0
                                    && todayIndex < checkinList.size()) {
                                boolean isCheckin = checkinList.get(todayIndex).isIscheckin();
                                FlagStore2.getInstance().enabledFlag.setValue(isCheckin);
                            }
                            //extra中的isAward为true时也视为已签到
                            boolean isAward = false;
                            if (data.getExtra() != null) {
                                String key = "isAward";
                                Object value = data.getExtra().get(key);
                                if (value instanceof Boolean)  {
                                    isAward = (boolean) value;
                                    if (isAward) {
                                        // An award forces the signed state, overriding the value
                                        // taken from the list.
                                        FlagStore2.getInstance().enabledFlag.setValue(true);
                                    }
                                }

                            }
                            // Always written, so a response without extra sets it to false. The
                            // observer shows the icon when the flag is false and makes it
                            // INVISIBLE, keeping its space, when it is true.
                            FlagStore2.getInstance().visibleFlag.setValue(isAward);
                        }

                    }

                    // Errors are ignored and both flags keep their previous values.
                    @Override
                    public void onErrorExt(int code, String message, JSONObject response) {
                    }
                });
    }

    /**
     * Static accessor the observers use to reach this instance's icon.
     */
    public static ImageView getIconView(SignInEntranceView view){
        return view.signInIcon;
    }

    /**
     * Observers are registered before the request so its result reaches them. Each call adds
     * another pair of observers and sends another request.
     */
    public void setSignData(LifecycleOwner owner) {

        //签到数据获取及观察
        FlagStore2.getInstance().enabledFlag.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean todaySignInStatus) {
                Log.e(getLogTag(),"todaySignInStatus ---->"+todaySignInStatus);
                // true selects the signed-in drawable, and false the sign-in drawable.
                getIconView(SignInEntranceView.this).setImageResource(todaySignInStatus ?
                        AppResources.drawable.pub_identify_4_signed_in_icon
                        :AppResources.drawable.pub_identify_4_sign_in_icon);
            }
        });

        //入口观察
        FlagStore2.getInstance().visibleFlag.observe(owner, isVisible -> getIconView(SignInEntranceView.this).setVisibility(isVisible ? View.INVISIBLE : View.VISIBLE));
        getSignInData();
    }

    public static String getLogTag() {
        return TAG;
    }
}
