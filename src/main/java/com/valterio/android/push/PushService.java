/*
 * Declares the app's own subclass of the JPush common service, adding nothing to it.
 */
package com.valterio.android.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
