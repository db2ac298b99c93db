package app.chicken;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

/**
 * The chicken screen as ChickenPresenter drives it (implemented by RaiseChickFragment).
 */
public interface JsHandler {

    void setIndexData(IndexData indexData);

    void refreshView();

    void refreshFeedViews();

    void postAction(Runnable runnable);

    void updateMissionItem(int missionNumber, String remark);

    void setWithdrawText(CharSequence money, boolean isGrow, boolean isAlive);

    void updateWeightText(CharSequence weight, boolean isEating, int speed, int max);

    void updateFeedCount(int feedMark);

    void setCoinValue(int balance);
}
