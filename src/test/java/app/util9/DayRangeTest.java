package app.util9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DayRangeTest {

    @Test
    public void weekRangeOnAMondayFirstLocaleStartsOnTheSundayBeforeToday() {
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        try {
            Locale.setDefault(Locale.GERMANY); // weeks start on Monday
            // a zone where today is not a Sunday: these two are 26 hours apart, so never on the same weekday
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
            if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
            }

            long[] week = DayRange.getWeekRange();

            long now = System.currentTimeMillis();
            assertTrue("week starts after now", week[0] <= now);
            assertTrue(now <= week[1]);
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(week[0]);
            assertEquals(Calendar.SUNDAY, start.get(Calendar.DAY_OF_WEEK));
            assertTrue("more than a week", week[1] - week[0] < 7 * 24 * 60 * 60 * 1000L);
        } finally {
            Locale.setDefault(locale);
            TimeZone.setDefault(zone);
        }
    }
}
