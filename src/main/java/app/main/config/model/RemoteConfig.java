/*
 * Holds remotely tunable switches, counts, intervals and ad-code strings as one mutable bean. The
 * no-argument constructor gives some fields fixed defaults, and every other field starts at its
 * Java default: false, 0, 0L or null. Every field except userLabelAnchor has a getter and setter
 * pair. Each setter stores its argument exactly as given, with no range or null check, so a caller
 * filling the object after construction overwrites the defaults field by field, in any order. No
 * field is derived from another, so changing one value never changes what a different getter
 * returns.
 */
package app.main.config.model;

import app.codec3.StringDecoder;

/**
 * There is no synchronization and no volatile field. If one thread fills an instance and another
 * reads it, outside coordination is needed for the reader to be sure of seeing the writes.
 */
public class RemoteConfig {
   /**
    * The three hide-after-signing flags (this one, hideInteractionAfterSigning and
    * hideInteractionAfterSigningNew) are separate storage, so setting one leaves the other two as
    * they were. The constructor does not touch this one, so it starts false, while the New variant
    * is seeded true.
    */
   private boolean gdtHideInteractionAfterSigning;
   private boolean onSwitch;
   /**
    * Starts null because the constructor never assigns it. A reader that runs before
    * setFloatEntrance must handle null; the same holds for calendarDeeplink, newcomerAdCode and
    * newcomerAllAdCode.
    */
   private String floatEntrance;
   private String calendarDeeplink;
   /**
    * Not seeded, so an instance nobody has configured reads 0 here. That 0 cannot be told apart
    * from an explicit setIntervalUploadBatteryStatus(0); tabClickInterval behaves the same way.
    */
   private int intervalUploadBatteryStatus;
   private String newcomerAdCode;
   private String newcomerAllAdCode;
   private String fragmentPackAdCode;
   private int pullUpNumber;
   private int pullUpInterval;
   private int splash2Time;
   /**
    * Starts at 0L and no method in this class compares it to a clock. Whatever long is stored,
    * including a negative one, comes back unchanged from getExpiredAt.
    */
   private long expiredAt;
   private int speedUpInterval;
   private int maxPacketTimes;
   private boolean supportWriteCalendar;
   private int rewardSplashDelayTime;
   private int receivePacketTipsInterval;
   private boolean hasWalkNotice;
   private boolean showFloatPacket;
   private boolean openSplash2;
   private boolean resNotice;
   private boolean showInteractionAfterSplash;
   private boolean showFullScreenInstead;
   private boolean hideInteractionAfterSigning;
   private boolean hideInteractionAfterSigningNew;
   private boolean showInteractionAfterDialogClose;
   private boolean autoShowWithdrawDialog;
   private boolean closeMissionCompleted;
   /**
    * The field name carries the is prefix, but under JavaBeans naming the pair isGuide/setGuide
    * describes a property called guide. Code that binds by field name and code that binds by
    * accessor name therefore see different keys. The same split applies to isSupportAutoSign,
    * isNativeWithdraw, isRewardVideo, isDoubleNewcomerReward, isOpenCharacter and
    * isShowReceivePacketTips.
    */
   private boolean isGuide;
   private boolean isSupportAutoSign;
   private boolean isNativeWithdraw;
   private int tabClickInterval;
   private boolean carouseEndsShowingAd;
   private boolean openModuleSplash;
   private String occurrenceOfVideoInterval;
   private boolean autoPlayVideoTheNextDay;
   private boolean isRewardVideo;
   private boolean isDoubleNewcomerReward;
   private boolean isOpenCharacter;
   /**
    * This field has no setter, so through the public methods a new instance keeps it null for its
    * whole life.
    */
   private String userLabelAnchor;
   private boolean isShowReceivePacketTips;

   /**
    * Seeds 24 of the 41 fields and leaves the other 17 at Java defaults. The assignments are
    * independent of one another, so their order does not matter. Six of them (onSwitch, resNotice,
    * autoPlayVideoTheNextDay, carouseEndsShowingAd, closeMissionCompleted, isOpenCharacter) write
    * false, which the field already held; the true and nonzero assignments are the ones that
    * actually set defaults.
    */
   public RemoteConfig() {
      placeholderFlag(-440556370, 1859099236, 0.6153573269361191, "");
      this.onSwitch = false;
      // pullUpNumber and pullUpInterval are seeded together but stored apart, so a later
      // setPullUpInterval leaves the count at 10 unless it is set as well.
      this.pullUpNumber = 10;
      placeholderText(-8587384190125935539L, 7087882621338587020L, "", "");
      this.pullUpInterval = 1800;
      placeholderFloat(6390837066517875977L, -360068483);
      this.resNotice = false;
      this.splash2Time = 30;
      placeholderCount();
      this.openModuleSplash = true;
      this.speedUpInterval = 240;
      placeholderFloat(1800732181298403646L, 1911568232);
      // Seeded to 3. setMaxPacketTimes later accepts any int, including 0 or a negative value,
      // with no clamping.
      this.maxPacketTimes = 3;
      placeholderText(-5413294197562128265L, -3370576410135997854L, "", "");
      this.isNativeWithdraw = true;
      this.hideInteractionAfterSigningNew = true;
      placeholderFloat(2562362832602856380L, 1463440067);
      this.showFullScreenInstead = true;
      placeholderCount();
      this.autoShowWithdrawDialog = true;
      placeholderText(-6502306934326840556L, 4736375456452268601L, "", "");
      this.autoPlayVideoTheNextDay = false;
      placeholderFlag(-1295209175, -39293025, 0.5869222972865206, "");
      // Unlike the other String fields, this one and occurrenceOfVideoInterval get their default
      // from a StringDecoder.decode call, so that call runs on every construction. Whatever it
      // returns, or throws, decides the initial value.
      this.fragmentPackAdCode = StringDecoder.decode(new byte[0], new byte[0]);
      this.isSupportAutoSign = true;
      // Kept as a String, not a number, so any numeric use of this value depends on parsing done
      // by its readers.
      this.occurrenceOfVideoInterval = StringDecoder.decode(new byte[0], new byte[0]);
      placeholderCount();
      this.carouseEndsShowingAd = false;
      placeholderFlag(-1718984383, 376787459, 0.6371854967769002, "");
      this.isShowReceivePacketTips = true;
      // The tips switch (seeded true) and this interval (seeded 120) are independent fields.
      // Turning the tips off through setShowReceivePacketTips(false) leaves the interval at 120.
      this.receivePacketTipsInterval = 120;
      placeholderText(796424540976530446L, -3650880711979785145L, "", "");
      this.closeMissionCompleted = false;
      placeholderFloat(-5773179079825381394L, -2078968436);
      this.isRewardVideo = true;
      this.isDoubleNewcomerReward = true;
      // Seeded to 3. Like the other int fields, setRewardSplashDelayTime stores any later value as
      // given, so for example a call with -1 makes getRewardSplashDelayTime return -1.
      this.rewardSplashDelayTime = 3;
      placeholderFlag(1120942576, 1025739353, 0.8152023930576998, "");
      this.isOpenCharacter = false;
   }

   public boolean isGdtHideInteractionAfterSigning() {
      return this.gdtHideInteractionAfterSigning;
   }

   public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
      this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
      placeholderFloat(2768412517271084997L, -1927659271);
   }

   public boolean isOnSwitch() {
      return this.onSwitch;
   }

   public void setOnSwitch(boolean onSwitch) {
      this.onSwitch = onSwitch;
      placeholderText(-4985513432469368041L, 4204002054046689950L, "", "");
   }

   public String getFloatEntrance() {
      return this.floatEntrance;
   }

   public void setFloatEntrance(String floatEntrance) {
      this.floatEntrance = floatEntrance;
      placeholderFloat(4355132879288678053L, -1940992966);
   }

   public String getCalendarDeeplink() {
      return this.calendarDeeplink;
   }

   public void setCalendarDeeplink(String calendarDeeplink) {
      this.calendarDeeplink = calendarDeeplink;
      placeholderFloat(-3854649567011378408L, -2038140079);
   }

   public int getIntervalUploadBatteryStatus() {
      return this.intervalUploadBatteryStatus;
   }

   public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
      this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
      placeholderFloat(-5961649733416415803L, -1621849929);
   }

   public String getNewcomerAdCode() {
      return this.newcomerAdCode;
   }

   public void setNewcomerAdCode(String newcomerAdCode) {
      this.newcomerAdCode = newcomerAdCode;
      placeholderCount();
   }

   public String getNewcomerAllAdCode() {
      return this.newcomerAllAdCode;
   }

   public void setNewcomerAllAdCode(String newcomerAllAdCode) {
      this.newcomerAllAdCode = newcomerAllAdCode;
      placeholderCount();
   }

   public String getFragmentPackAdCode() {
      return this.fragmentPackAdCode;
   }

   public void setFragmentPackAdCode(String fragmentPackAdCode) {
      this.fragmentPackAdCode = fragmentPackAdCode;
      placeholderFloat(-5805759951227382557L, 1011223051);
   }

   public int getPullUpNumber() {
      return this.pullUpNumber;
   }

   /**
    * Stores the value with no bound. Passing 0 replaces the seeded 10, and getPullUpNumber then
    * returns 0.
    */
   public void setPullUpNumber(int pullUpNumber) {
      this.pullUpNumber = pullUpNumber;
   }

   public int getPullUpInterval() {
      return this.pullUpInterval;
   }

   public void setPullUpInterval(int pullUpInterval) {
      this.pullUpInterval = pullUpInterval;
      placeholderFlag(-778355364, -1213912797, 0.21461775413125828, "");
   }

   public int getSplash2Time() {
      return this.splash2Time;
   }

   public void setSplash2Time(int splash2Time) {
      this.splash2Time = splash2Time;
      placeholderFlag(249849552, -1111382005, 0.5508535648535422, "");
   }

   public long getExpiredAt() {
      return this.expiredAt;
   }

   /**
    * Any long is accepted here, and it replaces the initial 0L outright.
    */
   public void setExpiredAt(long expiredAt) {
      this.expiredAt = expiredAt;
   }

   public int getSpeedUpInterval() {
      return this.speedUpInterval;
   }

   public void setSpeedUpInterval(int speedUpInterval) {
      this.speedUpInterval = speedUpInterval;
      placeholderFloat(7868704383393044516L, 2029540630);
   }

   public int getMaxPacketTimes() {
      return this.maxPacketTimes;
   }

   public void setMaxPacketTimes(int maxPacketTimes) {
      this.maxPacketTimes = maxPacketTimes;
      placeholderFloat(-4068300798069399515L, -1858914916);
   }

   public boolean isSupportWriteCalendar() {
      return this.supportWriteCalendar;
   }

   public void setSupportWriteCalendar(boolean supportWriteCalendar) {
      this.supportWriteCalendar = supportWriteCalendar;
   }

   public int getRewardSplashDelayTime() {
      return this.rewardSplashDelayTime;
   }

   public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
      this.rewardSplashDelayTime = rewardSplashDelayTime;
      placeholderFloat(5381490562305695028L, 517738521);
   }

   public int getReceivePacketTipsInterval() {
      return this.receivePacketTipsInterval;
   }

   public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
      this.receivePacketTipsInterval = receivePacketTipsInterval;
   }

   public boolean isHasWalkNotice() {
      return this.hasWalkNotice;
   }

   public void setHasWalkNotice(boolean hasWalkNotice) {
      this.hasWalkNotice = hasWalkNotice;
      placeholderCount();
   }

   public boolean isShowFloatPacket() {
      return this.showFloatPacket;
   }

   public void setShowFloatPacket(boolean showFloatPacket) {
      this.showFloatPacket = showFloatPacket;
      placeholderFloat(-224053462748578238L, -992144075);
   }

   public boolean isOpenSplash2() {
      return this.openSplash2;
   }

   public void setOpenSplash2(boolean openSplash2) {
      this.openSplash2 = openSplash2;
      placeholderFloat(4647714715538469426L, 934259086);
   }

   public boolean isResNotice() {
      return this.resNotice;
   }

   public void setResNotice(boolean resNotice) {
      this.resNotice = resNotice;
      placeholderText(-4459462950652410400L, 7681929668122808422L, "", "");
   }

   public boolean isShowInteractionAfterSplash() {
      return this.showInteractionAfterSplash;
   }

   public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
      this.showInteractionAfterSplash = showInteractionAfterSplash;
      placeholderFlag(-682659612, 607744036, 0.29757845571607144, "");
   }

   public boolean isShowFullScreenInstead() {
      return this.showFullScreenInstead;
   }

   public void setShowFullScreenInstead(boolean showFullScreenInstead) {
      this.showFullScreenInstead = showFullScreenInstead;
      placeholderFloat(-9015322797117715146L, -510771306);
   }

   public boolean isHideInteractionAfterSigning() {
      return this.hideInteractionAfterSigning;
   }

   /**
    * Writes only this flag. The gdt-prefixed and New-suffixed flags keep their own values, false
    * and true respectively, until their own setters run.
    */
   public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
      this.hideInteractionAfterSigning = hideInteractionAfterSigning;
      placeholderFlag(-151951970, -1481802445, 0.2052754705549822, "");
   }

   public boolean isHideInteractionAfterSigningNew() {
      return this.hideInteractionAfterSigningNew;
   }

   public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
      this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
      placeholderFlag(-144830392, 1172993867, 0.8518868892635121, "");
   }

   public boolean isShowInteractionAfterDialogClose() {
      return this.showInteractionAfterDialogClose;
   }

   public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
      this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
      placeholderText(-643228727434157573L, -8131370306392960916L, "", "");
   }

   public boolean isAutoShowWithdrawDialog() {
      return this.autoShowWithdrawDialog;
   }

   public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
      this.autoShowWithdrawDialog = autoShowWithdrawDialog;
      placeholderFlag(-2023450353, 189174156, 0.1183439587799453, "");
   }

   public boolean isCloseMissionCompleted() {
      return this.closeMissionCompleted;
   }

   public void setCloseMissionCompleted(boolean closeMissionCompleted) {
      this.closeMissionCompleted = closeMissionCompleted;
      placeholderFlag(497544211, 406270303, 0.37648108605584896, "");
   }

   public boolean isGuide() {
      return this.isGuide;
   }

   /**
    * The parameter and field are named isGuide, but the accessor pair names the property guide.
    */
   public void setGuide(boolean isGuide) {
      this.isGuide = isGuide;
      placeholderText(-6319458961048091703L, -3609627237249156824L, "", "");
   }

   public boolean isSupportAutoSign() {
      return this.isSupportAutoSign;
   }

   public void setSupportAutoSign(boolean isSupportAutoSign) {
      this.isSupportAutoSign = isSupportAutoSign;
      placeholderText(-9073158897286672745L, 6336917964225955367L, "", "");
   }

   /**
    * The getter and setter for the field isNativeWithdraw drop the is prefix, so under bean naming
    * the property is nativeWithdraw; it is seeded true.
    */
   public boolean isNativeWithdraw() {
      return this.isNativeWithdraw;
   }

   public void setNativeWithdraw(boolean isNativeWithdraw) {
      this.isNativeWithdraw = isNativeWithdraw;
   }

   public int getTabClickInterval() {
      return this.tabClickInterval;
   }

   public void setTabClickInterval(int tabClickInterval) {
      this.tabClickInterval = tabClickInterval;
      placeholderFlag(-172683262, -1230847577, 0.27184556369124324, "");
   }

   public boolean isCarouseEndsShowingAd() {
      return this.carouseEndsShowingAd;
   }

   public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
      this.carouseEndsShowingAd = carouseEndsShowingAd;
      placeholderFlag(-1270914944, -899330404, 0.04665498938922619, "");
   }

   public boolean isOpenModuleSplash() {
      return this.openModuleSplash;
   }

   public void setOpenModuleSplash(boolean openModuleSplash) {
      this.openModuleSplash = openModuleSplash;
      placeholderFlag(-910549815, 302964054, 0.03127400948099379, "");
   }

   public String getOccurrenceOfVideoInterval() {
      return this.occurrenceOfVideoInterval;
   }

   /**
    * Accepts null as well as any text, replacing the default produced by StringDecoder in the
    * constructor.
    */
   public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
      this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
      placeholderText(7168304018382662884L, 3752040722525083305L, "", "");
   }

   public boolean isAutoPlayVideoTheNextDay() {
      return this.autoPlayVideoTheNextDay;
   }

   public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
      this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
      placeholderText(-7802743621882638784L, 933232308496532669L, "", "");
   }

   public boolean isRewardVideo() {
      return this.isRewardVideo;
   }

   public void setRewardVideo(boolean isRewardVideo) {
      this.isRewardVideo = isRewardVideo;
   }

   /**
    * Seeded true, so an instance that is never configured reports this reward flag as on.
    */
   public boolean isDoubleNewcomerReward() {
      return this.isDoubleNewcomerReward;
   }

   public void setDoubleNewcomerReward(boolean isDoubleNewcomerReward) {
      this.isDoubleNewcomerReward = isDoubleNewcomerReward;
      placeholderCount();
   }

   public boolean isOpenCharacter() {
      return this.isOpenCharacter;
   }

   public void setOpenCharacter(boolean isOpenCharacter) {
      this.isOpenCharacter = isOpenCharacter;
      placeholderFlag(-373525331, -59744625, 0.4660870498040164, "");
   }

   /**
    * Returns null for every instance built by the shown constructor, because no method assigns
    * this field.
    */
   public String getUserLabelAnchor() {
      return this.userLabelAnchor;
   }

   public boolean isShowReceivePacketTips() {
      return this.isShowReceivePacketTips;
   }

   /**
    * Changes only the on/off switch; getReceivePacketTipsInterval keeps returning its own value.
    */
   public void setShowReceivePacketTips(boolean isShowReceivePacketTips) {
      this.isShowReceivePacketTips = isShowReceivePacketTips;
      placeholderCount();
   }

   // The following helpers ignore their arguments and return fixed values.
   public static int placeholderCount() {
      // These helpers are static and read or write no field. The calls to them scattered through
      // the constructor and setters therefore never change what any getter returns, and moving
      // such a call between assignments leaves every stored value the same.
      return -411414759;
   }

   public static String placeholderText(long first, long second, String text, String otherText) {
      return "";
   }

   /**
    * The result depends on neither argument; every call returns the same float constant.
    */
   public static float placeholderFloat(long first, int second) {
      return 0.43885654F;
   }

   /**
    * Returns false whatever the two ints, the ratio and the text are.
    */
   public static boolean placeholderFlag(int first, int second, double ratio, String text) {
      return false;
   }
}
