// Stand-in for SmartRefreshLayout's refresh-layout-kernel (its served builds need android.support), under the name the code gives it: a load-more footer.
package component;

public interface FeedCache extends StringDecoder {

    /** Shows or hides the "no more data" state; false when the footer can't show it. */
    boolean setNoMoreData(boolean noMoreData);
}
