package com.valterio.android.adapter.home;

class CountdownRunnable implements Runnable {
    final RecommendCountdownListener listener;

    CountdownRunnable(RecommendCountdownListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The file deadline wins when both lie ahead. With neither ahead, nothing is updated.
        if (listener.hasFileEndTime && listener.fileEndInFuture) {
            listener.adapter.updateCountdownText(listener.holder, listener.item, 0);
        } else if (listener.hasEndTime && listener.endInFuture) {
            listener.adapter.updateCountdownText(listener.holder, listener.item, 1);
        }
    }
}
