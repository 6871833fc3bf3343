/*
 * Builds an explicit Intent for the target activity, copies the extras onto it when there are any,
 * and starts it from the given context. navigate and startWithBundle only delegate to start.
 * startWithAction first wraps the page type as the serializable "action" extra.
 */
package app.executor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.session.page.PageType;

/**
 * Starts an activity with the given extras; the detail host reads the page to open from "action".
 */
public final class ActivityNavigator {

    public static void start(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        // A null bundle starts the activity with no extras.
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    public static void navigate(Context context, Class<?> target, Bundle extras) {
        start(context, target, extras);
    }

    public static void startWithBundle(Context context, Class<?> target, Bundle extras) {
        start(context, target, extras);
    }

    public static void startWithAction(Context context, Class<?> target, PageType pageType) {
        Bundle extras = new Bundle();
        extras.putSerializable("action", pageType);
        start(context, target, extras);
    }
}
