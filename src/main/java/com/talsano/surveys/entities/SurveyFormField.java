package com.talsano.surveys.entities;

import java.io.Serializable;

/**
 * One field of a form point; its type is "email", "phone", "website", "first_name", "last_name",
 * "security_info", "confirmation" or another text field.
 */
public class SurveyFormField implements Serializable {
    public String type;
    public String label;
    public boolean required;

    public String getFieldType() {
        return type;
    }
}
