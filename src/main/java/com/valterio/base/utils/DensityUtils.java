/*
 * Writes one xdpi value into three places: the DisplayMetrics of a given Resources, those of the
 * app's Resources, and every DisplayMetrics held in a field found by reflection on the Resources
 * class and its superclasses. The reflective scan runs on the first call only, caching the fields
 * it finds, and later calls write straight to those cached fields. A package-private runnable sets
 * xdpi to the value the system Resources currently report. dp2px converts using the system
 * density.
 */
package com.valterio.base.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class DensityUtils {

    /**
     * Null until the first scan. Afterwards the cached fields are used for whatever Resources is
     * passed, so that object must share the scanned class hierarchy, or Field.get throws and the
     * error is printed.
     */
    private static List<Field> cachedDisplayFields;

    /**
     * Sets xdpi on the given resources, the app's resources and every DisplayMetrics field of the resources.
     *
     * @param resources
     * @param value     xdpi
     */
    private static void setXdpi(Resources resources, final float value) {
        resources.getDisplayMetrics().xdpi = value;
        AppUtils.getApp().getResources().getDisplayMetrics().xdpi = value;
        // The reflected fields may hold the same DisplayMetrics objects as the two direct writes,
        // so some objects receive the same value twice.
        cacheAndSetXdpi(resources, value);
    }

    /**
     * @param resources
     * @param value     xdpi
     */
    private static void setXdpiOnCachedFields(Resources resources, float value) {
        for (Field metrics : cachedDisplayFields) {
            try {
                // A failure on one field is printed and the loop moves on to the next.
                DisplayMetrics temp = (DisplayMetrics) metrics.get(resources);

                if (null != temp) {
                    temp.xdpi = value;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    private static void cacheAndSetXdpi(Resources resources, float value) {
        // On the first call the scan both caches and writes, so the cached-field path is skipped
        // that time.
        if (null == cachedDisplayFields) {
            cachedDisplayFields = new ArrayList<>();
            Class typeClazz = resources.getClass();

            do {
                Field[] fields = typeClazz.getDeclaredFields();

                if (null == fields || fields.length <= 0) {
                    break;
                }

                for (Field field : fields) {
                    Class fieldType = field.getType();

                    // Keeps fields declared as DisplayMetrics or as a supertype such as Object. An
                    // Object field holding something else fails the cast in getMetricsFromField
                    // and yields null, so it is not cached.
                    final boolean isContains = fieldType.isAssignableFrom(DisplayMetrics.class);
                    if (isContains) {
                        field.setAccessible(true);

                        DisplayMetrics metrics = getMetricsFromField(resources, field);
                        if (null != metrics) {
                            // Only fields holding a non-null DisplayMetrics at scan time are
                            // cached. A field that is null now is never checked again.
                            cachedDisplayFields.add(field);
                            metrics.xdpi = value;
                        }
                    }
                }
                // The walk up the superclasses ends at the first class with no declared fields,
                // which is Object at the latest, or after the root.
                typeClazz = typeClazz.getSuperclass();
            } while (null != typeClazz);


        } else {
            setXdpiOnCachedFields(resources, value);
        }

    }

    private static DisplayMetrics getMetricsFromField(Resources resources, Field field) {
        DisplayMetrics metrics = null;
        try {
            metrics = (DisplayMetrics) field.get(resources);
        } catch (Exception e) {

        }

        return metrics;
    }

    static Runnable getResetRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                resetSystemXdpi();
            }
        };
    }

    private static void resetSystemXdpi() {
        // Reads the system xdpi and writes it back, so the system value stays the same while the
        // app's Resources and cached fields are set to match it.
        setXdpi(Resources.getSystem(), Resources.getSystem().getDisplayMetrics().xdpi);
    }

    public static int dp2px(float dpValue) {
        // Adding 0.5 and then truncating rounds positive input half up. For example, 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
