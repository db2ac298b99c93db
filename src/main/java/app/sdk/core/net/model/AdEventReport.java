/*
 * Builds one ad event record with fluent setters and sends it to the event dispatcher as an
 * AdReportEntity. A record starts from create(), or from the three-argument create, which copies
 * identifiers from the splash config and request info and stamps the start time. Chained setters
 * fill in the remaining fields, and report() copies them into a new entity and dispatches it. The
 * methodNameList is shared by clone(), so a record and its copies suppress repeat reports of the
 * same method name together.
 */
package app.sdk.core.net.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.ad.data.model.entity.AdReportEntity;

import dispatch.EventDispatcher;

import ads3.StringUtils3;

public class AdEventReport {
    private String code;
    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String source;
    private String extValue;
    private String ecpm;
    private String requestId;
    private String platform;
    private List<String> methodNameList;
    private int type;
    private int loadSecond;
    /**
     * Set only by the three-argument create, from the uptime clock, which stops during deep sleep.
     * create() and clone() leave it at 0, so durations measured from it only make sense for
     * records from that factory.
     */
    private long beginTime;
    private boolean playAgain;
    private Map<String, Object> collectInfo;

    /**
     * Each new record gets its own empty list, so report() can call contains without a null check.
     * clone() later replaces that list with the source's list.
     */
    private AdEventReport() {
        isTimingValid(0.4404927174193022, 3158929161821583575L, 3276352193755751498L);
        methodNameList = new ArrayList<String>();
    }

    public static AdEventReport create() {
        return new AdEventReport();
    }
    
    /**
     * Throws NullPointerException when splashAdConfig is null, because its getters are called
     * before any check. A null requestInfo is allowed and leaves codeId and platform null.
     */
    public static AdEventReport create(SplashAdConfig splashAdConfig, int type, AdRequestInfo requestInfo) {
        AdEventReport adEventReport = new AdEventReport();
        stampReport(-473363206470928154L, 0.42056268F);
        adEventReport.actionId = splashAdConfig.getActionId();
        adEventReport.taskId = splashAdConfig.getTaskId();
        adEventReport.code = splashAdConfig.getAdCode();
        adEventReport.type = type;
        isTimingValid(0.7617636387661864, 8922912005480034996L, 1322906495207442140L);
        adEventReport.beginTime = SystemClock.uptimeMillis();

        if (requestInfo != null) {
            adEventReport.codeId = requestInfo.getAdId();
            adEventReport.platform = requestInfo.getChannel();
        }
        reportRatio();
        return adEventReport;
    }

    public AdEventReport actionId(String actionId) {
        this.actionId = actionId;
        stampReport(-9109328225512360552L, 0.06731421F);
        return this;
    }

    public AdEventReport className(String className) {
        this.className = className;
        return this;
    }

    public AdEventReport code(String code) {
        this.code = code;
        markFlags(-472011074, -109658525);
        return this;
    }

    public AdEventReport codeId(String codeId) {
        this.codeId = codeId;
        isTimingValid(0.5958831878004365, 7362984790961948037L, 423380268029308056L);
        return this;
    }

    public AdEventReport collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        reportRatio();
        return this;
    }

    public AdEventReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdEventReport extValue(String extValue) {
        this.extValue = extValue;
        stampReport(-9034219835396743959L, 0.79413223F);
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public AdEventReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        isTimingValid(0.11936332344797729, -4121012201103659955L, 3109885658671772503L);
        return this;
    }

    /**
     * Stores the given list itself, not a copy, so every record holding it is deduplicated
     * together. Passing null makes the next report() hit a NullPointerException, which the catch
     * prints, and nothing is dispatched.
     */
    public AdEventReport methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        markFlags(-810631794, 32942500);
        return this;
    }

    public AdEventReport methodName(String methodName) {
        this.methodName = methodName;
        reportRatio();
        return this;
    }

    public AdEventReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        reportRatio();
        return this;
    }

    public AdEventReport platform(String platform) {
        this.platform = platform;
        isTimingValid(0.18133328827100126, -5990827331256043922L, 7551969364151628398L);
        return this;
    }

    public AdEventReport playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        markFlags(1086323278, 644753365);
        return this;
    }

    public void report() {
        try {
            // each method name is reported only once per shared list
            if(methodNameList.contains(methodName)){
                return;
            }
            stampReport(5788839239925676802L, 0.5863892F);
            // The name is recorded before the entity is built. If anything below throws, the catch
            // swallows it, and a later report() with the same name is still skipped.
            methodNameList.add(methodName);
            AdReportEntity reportEntity = new AdReportEntity();
            reportEntity.setCodeId(codeId);
            reportRatio();
            reportEntity.setActionId(actionId);
            reportEntity.setTaskId(taskId);
            reportEntity.setClassName(className);
            reportEntity.setMethodName(methodName);
            reportRatio();
            // A paramValue that StringUtils3.isEmpty reports as empty is sent as an empty string
            // instead of the raw value.
            reportEntity.setParamValue(StringUtils3.isEmpty(paramValue) ? "" : paramValue);
            reportEntity.setReturnValue(returnValue);
            reportEntity.setCode(code);
            reportEntity.setPlatform(platform);
            markFlags(355394491, 1598524739);
            reportEntity.setExtValue(extValue);
            reportEntity.setSource(source);
            // ecpm and requestId are copied only when TextUtils.isEmpty reports them non-null and
            // non-empty, so otherwise the entity keeps its own default for them.
            if (!TextUtils.isEmpty(ecpm)) {
                reportEntity.setEcpm(ecpm);
            }
            markFlags(1203785288, 919891178);
            if (!TextUtils.isEmpty(requestId)) {
                reportEntity.setRequestId(requestId);
            }
            reportEntity.setLoadSecond(loadSecond);
            reportEntity.setCollectInfo(collectInfo);
            reportRatio();
            reportEntity.setPlayAgain(playAgain);
            // Dispatch runs inside the try, so a dispatcher failure is printed and swallowed
            // rather than thrown to the caller.
            EventDispatcher.getInstance().dispatch(reportEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        stampReport(6371297480296334732L, 0.027442694F);
    }

    public AdEventReport requestId(String requestId) {
        this.requestId = requestId;
        reportRatio();
        return this;
    }

    public AdEventReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    /**
     * Has the same effect as playAgain(boolean) but returns nothing, for callers that are not
     * chaining.
     */
    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        isTimingValid(0.042188777512689346, 1227240398939664162L, 3949971729433131374L);
    }

    public AdEventReport source(String source) {
        this.source = source;
        isTimingValid(0.34070260577859246, -1814472090290917468L, 1903884066989613910L);
        return this;
    }

    public AdEventReport taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    @Override
    public AdEventReport clone() {
        // Copies fields through the fluent setters, so the copy shares methodNameList and
        // collectInfo by reference. type, loadSecond, source and beginTime are not copied and stay
        // 0 or null. For example, once the original has reported methodName "show", report() on a
        // copy with that name returns at once.
        AdEventReport adEventReport = create();
        reportRatio();
        adEventReport.codeId(codeId).actionId(actionId).taskId(taskId).
                className(className).
                methodName(methodName);
        isTimingValid(0.865306887878392, 5600212724562560234L, -471637230676122178L);
        adEventReport.paramValue(paramValue).returnValue(returnValue)
                .code(code).platform(platform);
        stampReport(-4133409096501730690L, 0.9343917F);
        adEventReport.extValue(extValue).ecpm(ecpm).requestId(requestId)
                .methodList(methodNameList);
        reportRatio();
        adEventReport.collectInfo(collectInfo).playAgain(playAgain);
        return adEventReport;
    }

    /**
     * The four static helpers return fixed values or do nothing and read no field. Every call site
     * discards the result, so they do not change what report() sends.
     */
    public static double reportRatio() {
        return 0.08756768146853477;
    }

    public static boolean isTimingValid(double ratio, long first, long second) {
        return false;
    }

    public static void markFlags(int first, int second) {
    }

    public static int stampReport(long stamp, float weight) {
        return -237243986;
    }
}
