/*
 * Converts between a fling's starting velocity and the distance it travels, using a logarithmic
 * deceleration model scaled by scroll friction and a density-based coefficient. getFlingVelocity
 * undoes getFlingDistance, apart from int truncation. Construct an instance before calling either
 * method.
 */
package com.valterio.common.views;

import android.content.Context;
import android.view.ViewConfiguration;

public class FlingCalculator {

    private static float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));

    private static float friction = ViewConfiguration.getScrollFriction();
    private static float physicalCoefficient;

    public FlingCalculator(Context context) {
        // Sets a static field, so the most recently constructed instance's screen density applies
        // to every instance.
        physicalCoefficient = context.getResources().getDisplayMetrics().density * 160.0f * 386.0878f * 0.84f;
    }

    private double computeLogDeceleration(int velocity) {
        return Math.log(Math.abs(velocity) * 0.35f / (friction * physicalCoefficient));
    }

    private double solveVelocity(double distance) {
        return ((decelerationRate - 1.0) * Math.log((double) (distance / (double) (friction * physicalCoefficient)))) / decelerationRate;
    }

    public double getFlingDistance(int velocity) {
        // With L = log(0.35·|v| / (friction·coefficient)), the distance is
        // friction·coefficient·exp(L·rate/(rate−1)); solveVelocity rearranges this to recover L
        // from a distance.
        return Math.exp(computeLogDeceleration(velocity) * (decelerationRate / (decelerationRate - 1.0))) * ((double) (friction * physicalCoefficient));
    }

    public int getFlingVelocity(double distance) {
        return Math.abs((int) (Math.exp(solveVelocity(distance)) * friction * physicalCoefficient / (double) 0.35f));
    }

}
