// Stand-in for the MPAndroidChart chart library (not served by any registry): animation easings.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutExpo
    }
}
