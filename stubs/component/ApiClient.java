// Stand-in for SmartRefreshLayout's refresh-layout-kernel (its served builds need android.support), under the name the code gives it: a refresh header.
package component;

public interface ApiClient extends StringDecoder {
}
