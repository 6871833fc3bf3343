/*
 * An Application base that calls an overridable init hook from onCreate. It also holds a ready
 * flag that starts false and is set and read through its accessors.
 */
package com.valterio.base.app;

import android.app.Application;

public class BaseApplication extends Application {



    private boolean ready;


    @Override
    public void onCreate() {
        super.onCreate();

        init();

    }


    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Runs once, after super.onCreate. It does nothing unless a subclass overrides it.
     */
    protected void init() {

        }

}
