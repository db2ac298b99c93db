package app.speed;

/**
 * Speed source of the danmu: how fast an item moves, within a min/max range scaled by a level.
 */
public interface DanMuTarget {

    float getSpeed();

    float getMinSpeed();

    float getMaxSpeed();

    void setLevel(int level);
}
