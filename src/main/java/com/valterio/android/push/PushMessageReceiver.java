/*
 * Receives JPush callbacks and logs most of them at error level. Three callbacks do more:
 * registration sends a broadcast, a custom message is rebroadcast inside this app with its text,
 * and tapping a notification opens MainActivity with the notification's title and content. The
 * callbacks share no state besides the log tag. The tag, alias, mobile-number and settings-check
 * results are passed to the superclass first.
 */
package com.valterio.android.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.valterio.android.activity.MainActivity;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        // The intent has no package set and carries no registration ID, so receivers learn only
        // that registration happened.
        Intent intent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(intent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Log.e(TAG, "[onAliasOperatorResult] " + jPushMessage.getAlias());
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage msg) {
        Log.e(TAG, "[onNotifyMessageOpened] " + msg);
        // Any Throwable thrown while building or starting the intent is caught and dropped, so a
        // tap that cannot open the activity does nothing and logs nothing beyond the line above.
        try {
            Intent cIntent = new Intent(context, MainActivity.class);
            Bundle pushExtras = new Bundle();
            // MainActivity must read the title and content under these same two key strings.
            pushExtras.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", msg.notificationTitle);
            pushExtras.putString("cn.jpush.android.ALERT", msg.notificationContent);
            cIntent.putExtras(pushExtras);
            // FLAG_ACTIVITY_NEW_TASK is required because a receiver's Context is not an Activity.
            // CLEAR_TOP closes any activities above an existing MainActivity in the task instead
            // of stacking another copy.
            cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(cIntent);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        Intent intent = new Intent("com.jiguang.demo.message");
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        // Only the message body field is forwarded, under the key "msg".
        intent.putExtra("msg", customMessage.message);
        context.sendBroadcast(intent);
    }

}
