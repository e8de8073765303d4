/*
 * An empty class with no fields, methods or constants.
 */
package com.garlazo.dialogs.selectableobjectdialog;

public class SelectableObjectViewHolderType {

}
