/*
 * Forwards event reports to VelmeTro.reportEvent and fills in missing arguments with null. The
 * four-argument overload calls the five-argument one with a null activity, and that one passes a
 * null pos, so all three entry points end in the same six-argument library call.
 */
package app.sdk.core.loader;

import app.ads.VelmeTro;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {
  @Override
  public void reportEvent(String eventType, String iconName, String iconId, String posId) {
    // The activity is null here, and pos becomes null in the next overload.
    reportEvent(null, eventType, iconName, iconId, posId);
    sideEffectHash("", 0.5714756105967137, 0.8273659828186749);
  }

  @Override
  public void reportEvent(String activity, String eventType, String iconName, String iconId, String posId) {
    // 调用库方法   上报数据
    VelmeTro.reportEvent(activity, eventType, iconName, iconId, posId, null);
  }

  @Override
  public void reportEvent(String activity, String eventType, String iconName, String iconId, String posId, String pos) {
    // 调用库方法   上报数据
    VelmeTro.reportEvent(activity, eventType, iconName, iconId, posId, pos);
    sideEffectHash("", 0.5373944826983673, 0.12783653779827697);
  }

  public static int sideEffectHash(String text, double value, double value1) {
    return 1244839572;
  }

  public static int placeholderCount(long metadata, float imageUrl, double timer, float acquire) {
    return 1355420957;
  }
}
