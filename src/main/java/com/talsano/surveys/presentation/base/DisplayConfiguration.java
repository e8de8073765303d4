package com.talsano.surveys.presentation.base;

/**
 * How the survey screen lays out a point: whether it hides the survey's header, shows the submit
 * button, shows the progress, and lets the content take the screen's full height.
 */
public class DisplayConfiguration {
    public final Boolean hideHeader;
    public final Boolean showSubmitButton;
    public final Boolean showProgress;
    public final Boolean expandContent;

    public DisplayConfiguration(Boolean hideHeader, Boolean showSubmitButton, Boolean showProgress, Boolean expandContent) {
        this.hideHeader = hideHeader;
        this.showSubmitButton = showSubmitButton;
        this.showProgress = showProgress;
        this.expandContent = expandContent;
    }
}
