// Stand-in for the JPush SDK's custom (in-app) message: what JPushMessageReceiver.onMessage gets.
package cn.jpush.android.api;

/**
 * Carries only contentType and message; the JPush SDK class also has title and extras.
 */
public class CustomMessage {
    public String contentType;
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{contentType='" + contentType + "', message='" + message + "'}";
    }
}
