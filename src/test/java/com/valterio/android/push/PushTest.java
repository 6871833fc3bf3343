/*
 * Checks that a JPush notification-opened broadcast sent to the application starts MainActivity
 * with the notification title and alert copied into its intent, flagged new task and clear top.
 */
package com.valterio.android.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.valterio.android.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.service.JPushMessageReceiver;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void notificationTapOpensMainActivityWithItsText() {
        Application app = RuntimeEnvironment.getApplication();
        Intent opened = new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "新的招标")
                .putExtra("cn.jpush.android.ALERT", "您订阅的项目有更新");
        // Nothing is delivered until the main looper is idled. The start is then read from the
        // application's shadow, since the broadcast was sent from the application.
        app.sendBroadcast(opened);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("新的招标", started.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        assertEquals("您订阅的项目有更新", started.getStringExtra("cn.jpush.android.ALERT"));
        // The flags must match exactly, so any extra flag fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
    }
}
