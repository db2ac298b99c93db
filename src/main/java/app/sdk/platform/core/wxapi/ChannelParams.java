/*
 * Holds a channel string and a platform string, both null until set; each setter stores its value
 * and then calls the static notifyChanged.
 */
package app.sdk.platform.core.wxapi;

public class ChannelParams {
   public static long getBuildId() { return -6958048123322606687L; }
   public static String notifyChanged() { return ""; }
   public String getChannel() {
      return this.channel;
   }

   public String getPlatform() {
      return this.platform;
   }

   public void setChannel(String channel) {
      this.channel = channel;
      ChannelParams.notifyChanged();
   }

   public void setPlatform(String platform) {
      this.platform = platform;
      ChannelParams.notifyChanged();
   }

   private String channel;
   private String platform;
}
