// Stand-in for the maker's shared library vch.qqf.common (not served): statistics events, handed to the
// app's loader and kept in memory (getSentEvents) so they can be read back.
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class QfqStatistics {

    private static QfqStatisticsLoader statisticsLoader;

    /** The most recent events kept in memory. */
    private static final int KEPT_EVENTS = 200;

    private static final List<QfqStatistics> sentEvents = Collections.synchronizedList(new ArrayList<>());

    private final String name;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String name) {
        this.name = name;
    }

    public static void init(QfqStatisticsLoader loader) {
        statisticsLoader = loader;
    }

    public static QfqStatistics create(String name) {
        return new QfqStatistics(name);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public void send() {
        synchronized (sentEvents) {
            if (sentEvents.size() >= KEPT_EVENTS) {
                sentEvents.remove(0);
            }
            sentEvents.add(this);
        }
        if (statisticsLoader != null) {
            statisticsLoader.send(name, params);
        }
    }

    public String getName() {
        return name;
    }

    public JSONObject getParams() {
        return params;
    }

    /** The last events sent in this process (up to KEPT_EVENTS), oldest first. */
    public static List<QfqStatistics> getSentEvents() {
        synchronized (sentEvents) {
            return new ArrayList<>(sentEvents);
        }
    }
}
