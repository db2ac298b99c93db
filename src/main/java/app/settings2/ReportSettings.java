/*
 * Holds reporting options with defaults and chainable setters, and renders them as a JSON string
 * in toString. Each setter stores its value unchecked and returns the same instance, so calls can
 * be chained. toString groups the crash flag and channel into one object. It adds the user id and
 * region only when crash reporting is off, and puts the enabled, debug, verbose, sandbox and
 * auto-report flags into another object.
 */
package app.settings2;

import org.json.JSONObject;

import app.codec3.StringDecoder;

public class ReportSettings {
    private String userId;
    private String deviceId;
    private String token;
    private String region;
    private String channel;


    private boolean enabled;
    private boolean debug;
    private boolean verbose;
    private boolean sandbox;

    private boolean autoReport;
    private boolean crashReport;
    
    private Class reporterClass;//保存自定义受理器的类型

    /**
     * Defaults: enabled, debug, automatic reporting and crash reporting on; verbose and sandbox
     * off; no reporter class. The string fields stay null until set.
     */
    public ReportSettings() {
        defaultRatio();
        enabled = true;
        debug = true;
        verbose = false;
        sandbox = false;
        isFlagSet(204729660);

        autoReport = true;
        crashReport = true;
        isFlagSet(5332789);


        reporterClass = null;
    }




    /**
     * Returns this so that calls can be chained, as every setter here does.
     */
    public ReportSettings setEnabled(boolean enabled) {
       
        this.enabled = enabled;

   isFlagSet(1734519795);

   
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public ReportSettings setDebug(boolean debug) {
       
       this.debug = debug;

    defaultRatio();
        return this;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public ReportSettings setVerbose(boolean verbose) {
       
        this.verbose = verbose;

    defaultRatio();
        return this;
    }

    public boolean isSandbox() {
        return sandbox;
    }

    public ReportSettings setSandbox(boolean sandbox) {
        
        this.sandbox = sandbox;

   defaultRatio();

        return this;
    }

    public ReportSettings setAutoReport(boolean autoReport) {
        
        this.autoReport = autoReport;

  defaultRatio();
        return this;
    }

    public ReportSettings setCrashReport(boolean crashReport) {
        
        this.crashReport = crashReport;


        return this;
    }

    public boolean isAutoReport() {
        return autoReport;
    }

    public boolean isCrashReport() {
        return crashReport;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getUserId() {
        return userId;
    }

    public ReportSettings setUserId(String userId) {
        
        this.userId = userId;

   defaultRatio();
        return this;
    }

    public String getToken() {
        return token;
    }

    public ReportSettings setToken(String token) {
     
        this.token = token;

    defaultRatio();
        return this;
    }

    public String getRegion() {
        return region;
    }

    public ReportSettings setRegion(String region) {
       
       this.region = region;

   isFlagSet(2045356486);
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public ReportSettings setChannel(String channel) {
       
       this.channel = channel;

    defaultRatio();
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public ReportSettings setDeviceId(String deviceId) {
        
       this.deviceId = deviceId;

   
        return this;
    }

 
    /**
     * The class is stored as given, without checks, and passing null clears it.
     */
    public ReportSettings setReporterClass(Class cls) {
        
        this.reporterClass = cls;
   
        return this;
    }

    /**
     * 自定义受理器的类型
     */
    public Class getReporterClass() {
        return reporterClass;
    }




    @Override
    public String toString() {
        // deviceId, token and reporterClass are never written into this output.
        JSONObject root = new JSONObject();

        try {
      isFlagSet(-173711568);


            
           JSONObject info=new JSONObject();
           // JSONObject.put with a null value stores no key, so an unset channel, userId or region
           // is simply absent from the output.
           info.put(StringDecoder.decode(new byte[]{}, new byte[]{}),crashReport);
           info.put(StringDecoder.decode(new byte[]{}, new byte[]{}),channel);

        isFlagSet(1532649924);


            // With crash reporting on, which is the default, the user object is left out entirely.
            if(crashReport==false){
                JSONObject user=new JSONObject();
                user.put(StringDecoder.decode(new byte[]{}, new byte[]{}),userId);
                user.put(StringDecoder.decode(new byte[]{}, new byte[]{}),region);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}),user);
            }



            //调试信息
         isFlagSet(-769739153);

         
            JSONObject debugJson = new JSONObject();
            debugJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            debugJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), debug);
            debugJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), verbose);
        isFlagSet(-1968197921);

            debugJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sandbox);
            debugJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), autoReport);
            
           root.put(StringDecoder.decode(new byte[]{}, new byte[]{}),info);
 
            isFlagSet(-1238095345);
            
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}),debugJson);
           
        } catch (Exception e) {
        }
        // Any exception inside the try is swallowed, so the result holds whatever was added before
        // the failure, and "{}" if nothing was.
        return root.toString();
    }

    /**
     * defaultRatio and isFlagSet return fixed values, and the calls in the constructor and setters
     * ignore them.
     */
    public static double defaultRatio() {
        return 0.11396565043981632;
    }

    public static boolean isFlagSet(int flag) {
        return false;
    }
}
