// Stand-in for the JPush SDK's message receiver base: turns the broadcast JPushInterface.deliver sends into onMessage.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only custom messages reach a callback here; the JPush receiver also reports
        // notifications and registration.
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            CustomMessage customMessage = new CustomMessage();
            customMessage.contentType = intent.getStringExtra(JPushInterface.EXTRA_CONTENT_TYPE);
            customMessage.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            onMessage(context, customMessage);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
