package app.speed;

/**
 * 弹幕速度来源
 */
public interface DanMuTarget {
    float getSpeed();

    float getMinSpeed();

    float getMaxSpeed();

    void setLevel(int level);
}
