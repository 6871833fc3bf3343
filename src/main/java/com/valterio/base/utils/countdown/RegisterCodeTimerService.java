package com.valterio.base.utils.countdown;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Counts the verification-code wait down once a second: each second the handler gets what 1001
 * with the button text ("60s" ... "1s"), then MSG_FINISH. Stopping the service stops the count.
 */
public class RegisterCodeTimerService extends Service {

    private static Handler handler;

    private final Handler timer = new Handler(Looper.getMainLooper());

    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (seconds > 0) {
                handler.obtainMessage(1001, seconds-- + "s").sendToTarget();
                timer.postDelayed(this, 1000);
            } else {
                handler.sendEmptyMessage(CountdownConstants.MSG_FINISH);
                stopSelf();
            }
        }
    };

    public static void setHandler(Handler h) {
        handler = h;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        timer.removeCallbacks(tick);
        seconds = CountdownConstants.COUNTDOWN_SECONDS;
        timer.post(tick);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        timer.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
