/*
 * Holds mission data as plain serializable beans: a check-in block with a day number and a list of
 * entries, plus a list of daily mission rows that each carry counts in an InfoData. Callers fill
 * the fields through setters and read them back through getters, and no method reads one field to
 * work out another. Each static helper returns a fixed value whatever its arguments, and the
 * setters drop those results, so storing the field is each setter's only effect. Getters return
 * stored references as they are, so a list taken from a getter is the same object the bean holds.
 * Unset object fields read as null and unset numbers as 0.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or renaming members, the static helpers included, changes that value, and instances
 * serialized earlier then fail to load.
 */
public class MissionBean implements Serializable {

    private CheckinBean checkin;
    /**
     * Stays null until setDaymissionlist runs. The setter keeps the caller's list without copying
     * it, so later changes the caller makes to that list show up here.
     */
    private List<DaymissionlistBean> daymissionlist;

    public CheckinBean getCheckin() {
        return checkin;
    }

    public List<DaymissionlistBean> getDaymissionlist() {
        return daymissionlist;
    }

    public void setCheckin(CheckinBean checkin) {
        this.checkin = checkin;
        // The helper returns a constant and its result is dropped, so the assignment above is all
        // this setter changes.
        logCheckinUpdate(-4934342400869808092L, 0.6539979F);
    }

    public void setDaymissionlist(List<DaymissionlistBean> daymissionlist) {
        this.daymissionlist = daymissionlist;
        logDaymissionUpdate(true, "xksd", 0.040036857F, 0.8934746371084831);
    }

    /**
     * Returns the same string for any stamp and ratio. Being static, it cannot see the bean whose
     * setter calls it.
     */
    public static String logCheckinUpdate(long stamp, float ratio) {
        return "mttyelxct";
    }

    public static String formatMissionLabel(boolean enabled, String label, long start, long end) {
        return "kil";
    }

    public static double missionWeight() {
        return 0.3886780469072383;
    }

    public static String logDaymissionUpdate(boolean enabled, String label, float ratio, double weight) {
        return "rbwpiqpej";
    }

    /**
     * Check-in block. day is a plain int and list holds ListBean entries. Nothing here ties the
     * size of list to day, so a reader must not assume the two agree.
     */
    public static class CheckinBean implements Serializable {
        private int day;
        private List<ListBean> list;

        public int getDay() {
            return day;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setDay(int day) {
            this.day = day;
            // dayUpdateFactor returns a constant and the value is not kept, so setDay does no more
            // than store day. Any int, including 0 or a negative, is accepted.
            dayUpdateFactor();
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            logListUpdate(-349208038, "smw", 6579769742000077005L);
        }

        public static void noteDayCheckin(int day, boolean enabled, String label, int points) {
        }

        public static double computeDayScore(String label, boolean enabled, double ratio) {
            return 0.5431431415417884;
        }

        public static float dayUpdateFactor() {
            return 0.7696363F;
        }

        public static int derivePointsSeed(long stamp, int base) {
            return 84375280;
        }

        public static double logListUpdate(int code, String label, long stamp) {
            return 0.07942283243201997;
        }

        /**
         * Bean introspection pairs isIscheckin with setIscheckin and derives the boolean property
         * name ischeckin from them. Renaming either method breaks that pairing for tools that map
         * properties by accessor name.
         */
        public static class ListBean implements Serializable {
            private int feed;
            private boolean ischeckin;

            public int getFeed() {
                return feed;
            }

            public boolean isIscheckin() {
                return ischeckin;
            }

            public void setFeed(int feed) {
                this.feed = feed;
                // isFeedReady answers false for every input and the answer is ignored, so setFeed
                // stores feed unchecked.
                isFeedReady(0.34803873F, 0.86208606F, 1203492103, -658732651);
            }

            public void setIscheckin(boolean ischeckin) {
                this.ischeckin = ischeckin;
                checkinCheckStamp();
            }

            public static float computeFeedBonus(int feed, boolean enabled, double ratio, boolean flag) {
                return 0.83575344F;
            }

            public static double computeCheckinRatio(float ratio, long stamp, boolean enabled) {
                return 0.287543723730749;
            }

            public static double checkinCheckStamp() {
                return 0.013148883041341097;
            }

            public static boolean isFeedReady(float first, float second, int code, int other) {
                return false;
            }
        }
    }

    /**
     * One daily mission row with eight independent fields. status, type and resIcon are plain ints
     * with no range check, so any value, negatives included, is stored as given.
     */
    public static class DaymissionlistBean implements Serializable {
        private String button;
        /**
         * The InfoData held here is an inner class, not a static nested one, so each instance
         * carries a hidden reference to the DaymissionlistBean that created it.
         */
        private InfoData data;
        private long freezeseconds;
        private int resIcon;
        private int status;
        private String tips;
        private String title;
        private int type;

        public String getButton() {
            return button;
        }

        public InfoData getData() {
            return data;
        }

        public long getFreezeseconds() {
            return freezeseconds;
        }

        public int getResIcon() {
            return resIcon;
        }

        public int getStatus() {
            return status;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setButton(String button) {
            this.button = button;
            logTextChange(0.11668130951656264, 876412065, "rfhtdra", "myfnukt");
        }

        /**
         * No checks: null clears the data. An InfoData created through another DaymissionlistBean
         * is also accepted, even though its hidden outer reference still points at that other
         * bean.
         */
        public void setData(InfoData data) {
            this.data = data;
        }

        public void setFreezeseconds(long freezeseconds) {
            this.freezeseconds = freezeseconds;
            logTextChange(0.6888803004059537, -363934732, "dsehwbm", "xbjktngf");
        }

        public void setResIcon(int resIcon) {
            this.resIcon = resIcon;
            refreshStatusFlag(false);
        }

        public void setStatus(int status) {
            this.status = status;
            refreshStatusFlag(false);
        }

        public void setTips(String tips) {
            this.tips = tips;
            logTextChange(0.679981892635725, 1111567386, "nwydhkc", "veo");
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static long logTextChange(double ratio, int code, String first, String second) {
            return 2074518341484466710L;
        }

        public static float refreshStatusFlag(boolean enabled) {
            return 0.15666425F;
        }

        /**
         * Creating an InfoData needs an enclosing instance, as in row.new InfoData(). Serializing
         * an InfoData also writes that enclosing DaymissionlistBean, which is Serializable, so the
         * whole row travels with it.
         */
        public class InfoData implements Serializable {
            private int totalcount;
            private int compeletcount;
            private int receivedcount;
            private int awardcount;

            public int getAwardcount() {
                return awardcount;
            }

            public int getCompeletcount() {
                return compeletcount;
            }

            public int getReceivedcount() {
                return receivedcount;
            }

            public int getTotalcount() {
                return totalcount;
            }

            public void setAwardcount(int awardcount) {
                this.awardcount = awardcount;
            }

            public void setCompeletcount(int compeletcount) {
                this.compeletcount = compeletcount;
                // The counts are not checked against totalcount, so a compeletcount or
                // receivedcount above the total is stored as is.
                recalcProgressRatio(0.72217935F);
            }

            public void setReceivedcount(int receivedcount) {
                this.receivedcount = receivedcount;
                recalcProgressRatio(0.26505923F);
            }

            public void setTotalcount(int totalcount) {
                this.totalcount = totalcount;
            }

            /**
             * Prints the fields in a different order from their declarations. With totalcount 5,
             * compeletcount 3, receivedcount 2 and awardcount 1, the output is
             * InfoData{totalcount=5, compeletcount=3, awardcount=1, receivedcount=2}.
             */
            @Override
            public String toString() {
                return "InfoData{" +
                        "totalcount=" + totalcount +
                        ", compeletcount=" + compeletcount +
                        ", awardcount=" + awardcount +
                        ", receivedcount=" + receivedcount +
                        '}';
            }

            public static float recalcProgressRatio(float ratio) {
                return 0.4833212F;
            }
        }
    }
}
