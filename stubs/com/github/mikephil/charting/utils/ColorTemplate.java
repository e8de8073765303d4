// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ColorTemplate (not served): five palettes of five colours each, under the library's palette names (own colours).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Only the palette arrays exist here; the library's class also has helpers such as rgb and
 * getHoloBlue.
 */
public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(200, 230, 140), Color.rgb(250, 240, 150), Color.rgb(250, 200, 150),
            Color.rgb(150, 220, 240), Color.rgb(250, 150, 160)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(220, 80, 120), Color.rgb(250, 150, 20), Color.rgb(250, 210, 60),
            Color.rgb(100, 190, 140), Color.rgb(50, 130, 180)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 50), Color.rgb(240, 100, 10), Color.rgb(240, 190, 30),
            Color.rgb(100, 150, 50), Color.rgb(30, 90, 150)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 230, 230), Color.rgb(150, 210, 210), Color.rgb(120, 180, 190),
            Color.rgb(100, 150, 160), Color.rgb(60, 110, 130)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(70, 130, 160), Color.rgb(190, 120, 110), Color.rgb(150, 160, 110),
            Color.rgb(140, 120, 160), Color.rgb(200, 180, 120)};
}
