// Stand-in for the survey SDK's com.talsano.surveys.entities.ThemeColorScheme (no registry serves the SDK): the colours a survey is drawn in.
package com.talsano.surveys.entities;

public class ThemeColorScheme {
    public int accent;
    public int textAccent;
    public int textPrimary;
    public int textSecondary;
    public int backgroundPrimary;
    public int backgroundSecondary;
}
