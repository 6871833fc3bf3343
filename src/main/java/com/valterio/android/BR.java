package com.valterio.android;

/** Binding property ids. The binding classes write their variable ids as numbers; only _all is named. */
public class BR {
    public static final int _all = 0;
}
