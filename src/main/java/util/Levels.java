/*
 * Five int constants valued one to five; interface fields are implicitly static final.
 */
package util;

/**
 * 定义等级常量。
 */
public interface Levels {
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;
    int FIVE = 5;
}
