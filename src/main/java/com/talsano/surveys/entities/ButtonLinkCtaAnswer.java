package com.talsano.surveys.entities;

/**
 * A call-to-action button that opens a link.
 */
public class ButtonLinkCtaAnswer extends CtaAnswer {
    public String link;
}
