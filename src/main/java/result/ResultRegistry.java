package result;

import android.util.SparseArray;

/**
 * 按 requestCode 保存等待返回结果的回调
 */
public class ResultRegistry {
    public static final SparseArray<ResultCallback> callbacks = new SparseArray<>();
}
