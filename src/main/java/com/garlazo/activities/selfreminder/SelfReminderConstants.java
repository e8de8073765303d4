/*
 * Shared int flags for reminder sound, highlight and category selection. REMINDER_SOUND_ON is
 * passed when saving a reminder from intent extras.
 */
package com.garlazo.activities.selfreminder;

public class SelfReminderConstants {
    public static int HIGHLIGHT_CATEGORY = 1;
    public static int NO_CATEGORY_SELECTED = -1;
    public static int REMINDER_SOUND_OFF = 0;
    public static int REMINDER_SOUND_ON = 1;
    public static int UNHIGHLIGHT_CATEGORY = -1;
}
