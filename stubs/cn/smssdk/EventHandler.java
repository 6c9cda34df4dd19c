// Stand-in for the MobTech SMSSDK's result handler.
package cn.smssdk;

public abstract class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
