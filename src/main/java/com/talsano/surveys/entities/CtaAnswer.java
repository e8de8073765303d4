package com.talsano.surveys.entities;

import java.io.Serializable;

/**
 * What a call-to-action point's button does; every kind carries the button's text.
 */
public abstract class CtaAnswer implements Serializable {
    public String buttonText;

    public String getButtonText() {
        return buttonText;
    }
}
