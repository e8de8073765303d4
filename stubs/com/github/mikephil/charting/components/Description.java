// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (not served): the chart's caption text, drawn at its bottom right when enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }
}
