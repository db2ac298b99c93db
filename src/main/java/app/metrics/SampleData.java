/*
 * A plain holder of three public string fields, title, value and label. Its static helpers ignore
 * their arguments and each returns a fixed constant.
 */
package app.metrics;

public class SampleData {
    public String title;
    public String value;
    public String label;

   public static boolean checkState(boolean z, long j, boolean z2) {
      return false;
   }

   public static double ratio() {
      return 0.11370942610272428;
   }

   public static double weight(String s, boolean z, boolean z2) {
      return 9.379264845708728E-01;
   }

   public static int compareScore(float value, float other) {
      return (-93698970);
   }

   public static long timestamp() {
      return 2477266144180983907L;
   }
}
