// Stand-in for the maker's shared library vch.qqf.common (not served): holds the app's event reporter.
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

public class QfqReportEvent {

    private static QfqReportEventLoader reportEventLoader;

    public static void init(QfqReportEventLoader loader) {
        reportEventLoader = loader;
    }

    public static QfqReportEventLoader getLoader() {
        return reportEventLoader;
    }
}
