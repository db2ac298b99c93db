/*
 * Declares five int state constants, valued 1 through 5, inside a nested State interface.
 */
package app.ads5;

public interface AdCodes {
    interface State {
        int STATE_1 = 1;
        int STATE_2 = 2;
        int STATE_3 = 3;
        int STATE_4 = 4;
        int STATE_5 = 5;
    }
}
