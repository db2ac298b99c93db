/*
 * Receives console text that the page forwards through JsBridge.receiveConsole.
 */
package app.webbridge;

public interface ConsoleListener {
    void onMessage(String msg);
}
