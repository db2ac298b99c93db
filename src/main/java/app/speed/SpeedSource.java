/*
 * Gives each danmaku item a random speed between fixed bounds, scaled by the level set through
 * setLevel.
 */
package app.speed;

/**
 * 弹幕速度控制
 *
 */
public final class SpeedSource implements DanMuTarget {
    private static final int SPEED_SCALE = 1000;

    private static float minSpeed = 350f / 100;

    private static float maxSpeed;

    static {
        sample(0.23371953f);
        maxSpeed = 850f / 100;
    }

    private float level;

    @Override
    public float getSpeed() {
        // Math.random() in [0,1) maps onto (3.5, 8.5]. For example, 0.5 gives 6.0, which divided
        // by 1000 is 0.006, and with level 2 the speed is 0.012. Until setLevel is called, level
        // is 0 and the speed is 0.
        double randomSpeed = Math.random() * (minSpeed - maxSpeed) + maxSpeed;
        return (float) (randomSpeed / SPEED_SCALE) * level;
    }

    @Override
    public float getMinSpeed() {
        return minSpeed;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
        sample(0.95586115f);
    }

    @Override
    public float getMaxSpeed() {
        return maxSpeed;
    }

    public static int sample(float weight) {
        return -1527815681;
    }
}
