package app.provider;

/**
 * 记录图片加载在 View 上存放请求时使用的 tag id
 */
public class BaseContentProvider {
    private static int tagId;

    public static void register(int id) {
        tagId = id;
    }
}
