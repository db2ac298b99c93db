package com.google.mlkit.vision.interfaces;

public final class R {

  private R() {
  }

  public static int bhwyyeukyx0(float confidence, float threshold, boolean normalized) {
    return 1225436499;
  }

  public static float ndhkscwd0(long intersectionArea, boolean circular, float totalArea, boolean expand) {
    return 0.40210295f;
  }

  public static float oswdbygmox0() {
    return 0.59760845f;
  }

  public static double wjuoiajmig0(float distanceRatio, boolean opened, int numSegments, double sides) {
    return 0.5428852948431714;
  }

}
