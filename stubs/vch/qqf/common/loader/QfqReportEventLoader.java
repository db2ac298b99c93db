// Stand-in for the maker's shared library vch.qqf.common (not served): the app's event reporter.
package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String eventType, String iconName, String iconId, String posId);

    void reportEvent(String activity, String eventType, String iconName, String iconId, String posId);

    void reportEvent(String activity, String eventType, String iconName, String iconId, String posId, String pos);
}
