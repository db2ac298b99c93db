// Stand-in for the maker's shared library vch.qqf.common (not served): the app's statistics sink.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {
    void send(String name, JSONObject json);
}
