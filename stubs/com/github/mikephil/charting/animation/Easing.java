// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (not served): the easing curves a chart animation can follow.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad;

        /** Progress along the curve for a time fraction t in [0, 1]. */
        public float apply(float t) {
            switch (this) {
                case EaseInQuad:
                    return t * t;
                case EaseOutQuad:
                    return t * (2 - t);
                case EaseInOutQuad:
                    return t < 0.5f ? 2 * t * t : -1 + (4 - 2 * t) * t;
                default:
                    return t;
            }
        }
    }
}
