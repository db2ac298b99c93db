/*
 * Wraps each chick game server call in one method that builds a GET or POST through HttpRequest,
 * adds that call's parameters and maps the JSON reply onto a bean class. The base URL comes from
 * ApiEndpoints (the game host or the invite root) or straight from ApiUrls (share or fallback
 * URL). Results reach the caller only through an optional ResultCallback: success with the parsed
 * object, or error with code -1 and the message, while withdraw and addWithdraw also override the
 * three-argument onError to pass the server's code. setMemberFlag and reportAdShow take no
 * callback, so their outcome never reaches the caller. One shared instance is reached through
 * getInstance, and the class holds no mutable state.
 */
package app.chick.api;

import android.text.TextUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import app.base.core.http.HttpRequest;

import org.json.JSONObject;

import app.checkin2.ApiUrls;
import app.checkin2.UserInfo;
import app.settings.ChickenSettings;

public class ChickGameApi {
    private static final String TAG = "RaiseChickApiServer";

    /**
     * Holder idiom: the JVM creates INSTANCE when this nested class is first initialized, normally
     * on the first getInstance call, and class initialization makes that creation thread-safe
     * without locking.
     */
    public static class SingletonHolder {
        private static final ChickGameApi INSTANCE = new ChickGameApi();

        private SingletonHolder() {}

        public static ChickGameApi getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Delegates to the holder, so every caller shares the same ChickGameApi object.
     */
    public static final ChickGameApi getInstance() {
        return SingletonHolder.getInstance();
    }

    /*
     * 获取提现列表
     */
    public void getWithdrawList(final ResultCallback callback) {
        // Unlike most calls here, this goes to the invite root from getApiRoot rather than the
        // game host.
        HttpRequest.getRequest(ApiEndpoints.getApiRoot(), "Withdraw/WithdrawList2")
                .request(new HttpRequest.JsonCallback<WithDrawListBean>(WithDrawListBean.class) {
                    @Override
                    public void onSuccess(WithDrawListBean indexBean) {
                        // Here the base JsonCallback.onSuccess runs before the caller is notified;
                        // checkIn, feedChick and several others call it after.
                        super.onSuccess(indexBean);

                        if (callback != null) {
                            callback.success(indexBean);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        // Every failure that arrives through this overload becomes code -1 with
                        // the raw message; a null callback silently drops both outcomes.
                        if (callback != null) {
                            callback.error(-1, s);
                        }
                    }
                });
    }

    /*
     * 获取当前用户的任务数据
     */
    public void getMission(final ResultCallback callback) {
        // Sends the extra "dv" parameter as the string "2", as getTodayMissionAward does;
        // getHongBaoMission parses the same MissionBean without it.
        HttpRequest.getRequest(ApiEndpoints.getApiHost(), "game/chick/chick-mission/chick-mission")
                .addParam("dv", "2")
                .request(new HttpRequest.JsonCallback<MissionBean>(MissionBean.class) {
                    @Override
                    public void onSuccess(MissionBean bean) {
                        // This handler does not call super.onSuccess, so the base class never sees
                        // the bean.
                        if (callback != null) {
                            callback.success(bean);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        if (callback != null) {
                            callback.error(-1, s);
                        }
                    }
                });
    }

    /**
     * Uses the newPostRequest builder with setUrl and setPath instead of postRequest(host, path),
     * sends no parameters and leaves the reply as an untyped Object.
     */
    public void checkIn(final ResultCallback callback) {
        HttpRequest.newPostRequest().setUrl(ApiEndpoints.getApiHost())
                .setPath("game/chick/chick-checkin/chick-checkin")
                .request(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object o) {
                        if (callback != null) {
                            callback.success(o);
                        }
                        super.onSuccess(o);
                    }

                    @Override
                    public void onError(String s) {
                        if (callback != null) {
                            callback.error(-1, s);
                        }
                    }
                });
    }

    /**
     * All five ad values go out as request parameters under their own names, and the reply is
     * parsed into an AdAwardBean.
     */
    public void requestAdAward(String adCode, int tadc, int adType, String cpm, int type, final ResultCallback callback) {
        HttpRequest.postRequest(ApiEndpoints.getApiHost(), "game/chick/ad-award/ad-award")
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .addParam("type", type)
                .request(new HttpRequest.JsonCallback<AdAwardBean>(AdAwardBean.class) {
                    // The caller is notified first, then the bean is handed to the base class.
                    @Override
                    public void onSuccess(AdAwardBean bean) {
                        if (callback != null) {
                            callback.success(bean);
                        }
                        super.onSuccess(bean);
                    }

                    @Override
                    public void onError(String s) {
                        if (callback != null) {
                            callback.error(-1, s);
                        }
                    }
                });
    }

    /*
     * 喂食鸡
     */
    public void feedChick(final ResultCallback callback) {
        // A POST with no parameters to the game host; the reply is parsed into a FeedResultBean.
        HttpRequest.postRequest(ApiEndpoints.getApiHost(), "game/chick/feed-chick/feed-chick")
                .request(new HttpRequest.JsonCallback<FeedResultBean>(FeedResultBean.class) {
                    @Override
                    public void onSuccess(FeedResultBean getFeedResultBean) {
                        if (callback != null) {
                            callback.success(getFeedResultBean);
                        }
                        super.onSuccess(getFeedResultBean);
                    }

                    @Override
                    public void onError(String s) {
                        if (callback != null) {
                            callback.error(-1, s);
                        }
                    }

                });
    }

    /*
     * 请求答题唱歌分集合
     */
    public void submitAnswer(final ResultCallback callback) {
        // A parameterless GET to the game host; the reply is parsed into an AnswerBean and passed
        // to the base class before the caller.
        HttpRequest.getRequest(ApiEndpoints.getApiHost(), "game/chick/chick-answer/chick-answer")
                .request(new HttpRequest.JsonCallback<AnswerBean>(AnswerBean.class) {
                    @Override
                    public void onSuccess(AnswerBean bean) {
                        super.onSuccess(bean);
                        if (callback != null) {
                            callback.success(bean);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        if (callback != null) {
                            callback.error(-1, s);
                        }
                    }

                });
    }

    /*
     * 鸡的请求广告
     */
    public void requestWithdrawCpm(String adCode, Integer tadc, Integer adType, String cpm, final ResultCallback callback) {
        // Posts to ApiUrls.buildShareUrl rather than the game host; tadc and adType are boxed
        // Integers here, unlike the int parameters of requestAdAward.
        HttpRequest.postRequest(ApiUrls.buildShareUrl(), "application/per-with-draw-cpm")
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .request(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object obj) {
                        if (callback != null) {
                            callback.success(obj);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        if (callback != null) {
                            callback.error(-1, s);
                        }
                    }
                });
    }

    /*
     * Home/SetMemberFlag: sends both flags as one "a|b" value
     */
    public void setMemberFlag(String showShare, String afterTxShow) {
        // Nothing is sent when showShare is null or empty, so afterTxShow alone can never be
        // stored.
        if (TextUtils.isEmpty(showShare)) {
            return;
        }
        // Goes to the invite URL with "type" fixed at 1.
        HttpRequest.postRequest(ApiUrls.buildInviteUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s",
                        TextUtils.isEmpty(showShare) ? "" : showShare,
                        TextUtils.isEmpty(afterTxShow) ? "" : afterTxShow)
                )
                .request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                });
    }

    /*
     * 获取用户信息
     */
    public void getUser(final ResultCallback callback) {
        // The only call that uses ApiUrls.getFallbackUrl as its base; the reply is parsed into
        // UserInfo.
        HttpRequest.getRequest(ApiUrls.getFallbackUrl(), "v1/getuser")
                .request(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (callback != null) {
                            callback.success(userInfo);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        if (callback != null) {
                            callback.error(-1, s);
                        }
                    }

                });
    }

    /*
     * 请求新人体验金奖励
     */
    public void requestNewComerAward(String adCode, Integer tadc, Integer adType, String cpm, final ResultCallback callback) {
        // Sends the same four ad values as requestWithdrawCpm, but to the game host, and parses a
        // NewComerResultBean.
        HttpRequest.postRequest(ApiEndpoints.getApiHost(), "game/chick/np-do-first/np-do-first")
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .request(new HttpRequest.JsonCallback<NewComerResultBean>(NewComerResultBean.class) {
                    @Override
                    public void onSuccess(NewComerResultBean bean) {
                        if (callback != null) {
                            callback.success(bean);
                        }
                        super.onSuccess(bean);
                    }

                    @Override
                    public void onError(String s) {
                        if (callback != null) {
                            callback.error(-1, s);
                        }
                    }
                });
    }

    /*
     * 获取红包任务
     */
    public void getHongBaoMission(final ResultCallback callback) {
        // A parameterless GET that reuses MissionBean, so callers can treat this reply like
        // getMission's.
        HttpRequest.getRequest(ApiEndpoints.getApiHost(), "game/chick/chick-hong-bao-mission/chick-hong-bao-mission")
                .request(new HttpRequest.JsonCallback<MissionBean>(MissionBean.class) {
                    @Override
                    public void onSuccess(MissionBean bean) {
                        if (callback != null) {
                            callback.success(bean);
                        }
                        super.onSuccess(bean);
                    }

                    @Override
                    public void onError(String s) {
                        if (callback != null) {
                            callback.error(-1, s);
                        }
                    }
                });
    }

    /*
     * 请求新人体验
     */
    public void getNpSetting(final ResultCallback callback) {
        HttpRequest.getRequest(ApiEndpoints.getApiHost(), "game/chick/np-setting/np-setting")
                .request(new HttpRequest.JsonCallback<ChickenSettings>(ChickenSettings.class) {
                    @Override
                    public void onSuccess(ChickenSettings data) {
                        // A null parsed body reaches neither success nor error, so the caller
                        // hears nothing; the base class still receives the null.
                        if (data != null && callback != null) {
                            callback.success(data);
                        }
                        super.onSuccess(data);
                    }

                    @Override
                    public void onError(String s) {
                        if (callback != null) {
                            callback.error(-1, s);
                        }
                    }
                });

    }

    /*
     * 鸡的提现
     */
    public void withdraw(int coin, String additional, int drawtype, String captchaId, final ResultCallback callback) {
        // Posts to the invite root, and the captchaId argument travels under the parameter name
        // "qfq-captchaid".
        HttpRequest.postRequest(ApiEndpoints.getApiRoot(), "Withdraw/Withdraw2")
                .addParam("coin", coin)
                .addParam("additional", additional)
                .addParam("drawtype", drawtype)
                .addParam("qfq-captchaid", captchaId)
                .request(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.success(data);
                        }
                    }

                    // Forwards the server's own code and message instead of -1; the third string
                    // argument is dropped.
                    @Override
                    public void onError(int code, String msg, String s) {
                        if (callback != null) {
                            callback.error(code, msg);
                        }
                    }

                    // Kept alongside the three-argument overload so failures reported through the
                    // single-message form still reach the caller, as code -1.
                    @Override
                    public void onError(String s) {
                        if (callback != null) {
                            callback.error(-1, s);
                        }
                    }
                });
    }

    /*
     * 首页数据请求
     */
    public void getIndex(final ResultCallback<IndexDataBean> callback) {
        // The only method whose ResultCallback is typed, so success here receives an IndexDataBean
        // without a cast.
        HttpRequest.getRequest(ApiEndpoints.getApiHost(), "game/chick/index/index")
                .request(new HttpRequest.JsonCallback<IndexDataBean>(IndexDataBean.class) {
                    @Override
                    public void onError(String message) {
                        if (callback != null) {
                            callback.error(-1, message);
                        }
                    }

                    @Override
                    public void onSuccess(IndexDataBean bean) {
                        if (callback != null) {
                            callback.success(bean);
                        }
                    }
                });
    }

    /*
     * 鸡的添加提现账号
     */
    public void addWithdraw(int type, int drawtype, int isActivate, String captchaId, final ResultCallback callback) {
        // Posts to the share URL; isActivate is sent under the lowercase key "isactivate" and the
        // captcha id again as "qfq-captchaid".
        HttpRequest.postRequest(ApiUrls.buildShareUrl(), "application/per-with-draw-add")
                .addParam("type", type)
                .addParam("drawtype", drawtype)
                .addParam("isactivate", isActivate)
                .addParam("qfq-captchaid", captchaId)
                .request(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.success(data);
                        }
                    }

                    // Same error routing as withdraw: the server's code and message when this
                    // overload fires, otherwise -1 through the one-argument form.
                    @Override
                    public void onError(int code, String msg, String s) {
                        if (callback != null) {
                            callback.error(code, msg);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        if (callback != null) {
                            callback.error(-1, s);
                        }
                    }
                });
    }


    /*
     * 每日任务提交
     */
    public void getTodayMissionAward(String adCode, Integer tadc, Integer adType, String cpm, int type, final ResultCallback callback) {
        // Sends type first, then the four ad values and "dv" set to "2", and parses a
        // GetFeedResultBean that is given to the caller before the base class.
        HttpRequest.postRequest(ApiEndpoints.getApiHost(), "game/chick/today-mission-award/today-mission-award")
                .addParam("type", type)
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .addParam("dv", "2")
                .request(new HttpRequest.JsonCallback<GetFeedResultBean>(GetFeedResultBean.class) {
                    @Override
                    public void onSuccess(GetFeedResultBean bean) {
                        if (callback != null) {
                            callback.success(bean);
                        }
                        super.onSuccess(bean);
                    }

                    @Override
                    public void onError(String s) {
                        if (callback != null) {
                            callback.error(-1, s);
                        }
                    }
                });
    }

    /*
     * 上报广告展示
     */
    public void reportAdShow(String logId, String showId) {
        // Fire-and-forget, like setMemberFlag: the outcome never reaches the caller.
        HttpRequest.postRequest(ApiEndpoints.getApiHost(), "game/chick/report-ad-show/report-ad-show")
                .addParam("logId", logId)
                .addParam("showId", showId)
                .request(new HttpRequest.JsonCallback<Object>(Object.class) {

                });
    }

    /**
     * A parameterless POST to the share URL whose untyped reply goes to the caller without passing
     * through super.onSuccess.
     */
    public void resetCoin(final ResultCallback callback) {
        HttpRequest.postRequest(ApiUrls.buildShareUrl(), "application/reset-coin")
                .request(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.success(data);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        if (callback != null) {
                            callback.error(-1, s);
                        }
                    }
                });
    }
}
