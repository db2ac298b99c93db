package stubs;

/**
 * Told when a tap on the danmu view hits no clickable item, and whether any danmu is showing.
 */
public interface FunctionRequest {

    void onTouchNoDanMu();

    void onTouchWithDanMu();
}
