package com.valterio.android.adapter.home;

import com.valterio.base.utils.DateUtils;

class CountdownRunnable implements Runnable {
    final RecommendCountdownListener listener;

    CountdownRunnable(RecommendCountdownListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The times are checked again on each tick. The file deadline wins when both lie ahead.
        // With neither ahead, the countdown is hidden and stopped.
        long now = System.currentTimeMillis();
        if (listener.hasFileEndTime && DateUtils.parseToMillis(listener.item.getBidGetFileEndTime(), "yyyy-MM-dd HH:mm:ss") > now) {
            listener.adapter.updateCountdownText(listener.holder, listener.item, 0);
        } else if (listener.hasEndTime && DateUtils.parseToMillis(listener.item.getBidEndTime(), "yyyy-MM-dd HH:mm:ss") > now) {
            listener.adapter.updateCountdownText(listener.holder, listener.item, 1);
        } else {
            listener.adapter.hideCountdown(listener.holder, listener.item);
        }
    }
}
