package com.app.ad.sdk.data.event;

/**
 * One event a page reports through the ad SDK: its type and sub id, where it came from and its
 * value.
 */
public class EventRecord {

    private String code;
    private String codeId;
    private String className;
    private String methodName;
    private String platform;
    private String paramValue;

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public String getCodeId() { return codeId; }

    public void setCodeId(String codeId) { this.codeId = codeId; }

    public String getClassName() { return className; }

    public void setClassName(String className) { this.className = className; }

    public String getMethodName() { return methodName; }

    public void setMethodName(String methodName) { this.methodName = methodName; }

    public String getPlatform() { return platform; }

    public void setPlatform(String platform) { this.platform = platform; }

    public String getParamValue() { return paramValue; }

    public void setParamValue(String paramValue) { this.paramValue = paramValue; }
}
