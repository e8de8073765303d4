/*
 * Response body holding a generated report's name and url.
 */
package com.garlazo.api.model;

public class PostAccountReport {
    public String name;

    public String url;

}
