package app.config2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.6.9";
  public static final String VERSION_CODE = "169";
  public static final String SUFFIX = "";

  public static float ratio(double id, float answer, String collection) {
      return 0.8981184f;
  }

  public static double weight(double id, float answer, float ms) {
      return 0.7867920920226922d;
  }

  public static float factor(String saveDir, double index, long blockSize) {
      return 0.80414426f;
  }
}
