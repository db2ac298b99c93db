/*
 * Integer constants from one to eleven, each equal to the number spelled in its name; classes
 * implementing Codes can use them unqualified.
 */
package app.util10;

public interface Codes {
    int OPTION_SIX = 6;
    int OPTION_TEN = 10;
    int OPTION_TWO = 2;
    int OPTION_FOUR = 4;
    int OPTION_THREE = 3;
    int OPTION_FIVE = 5;
    int OPTION_ELEVEN = 11;
    int OPTION_ONE = 1;
    int OPTION_EIGHT = 8;
    int OPTION_NINE = 9;
    int OPTION_SEVEN = 7;
}
