package app.callbacks;

import java.util.ArrayList;

/**
 * 回调
 */
public interface ResultCallback<T> {

    /**
     * 回调结果
     *
     * @param results      结果列表
     */
    void onResult(ArrayList<T> results);

    /**
     * 取消
     */
    void onCancel();
}
