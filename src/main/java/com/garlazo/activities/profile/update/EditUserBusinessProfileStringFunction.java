/*
 * Adapts fragment callbacks to a Kotlin one-argument function. The type code picks which
 * field-change or deletion handler of EditUserBusinessProfileFragment gets the value, and that
 * handler's return becomes the result.
 */
package com.garlazo.activities.profile.update;

import kotlin.jvm.functions.Function1;

public final class EditUserBusinessProfileStringFunction implements Function1 {
    public final int type;

    public EditUserBusinessProfileStringFunction(EditUserBusinessProfileFragment editUserBusinessProfileFragment, int type) {
        this.type = type;
        this.fragment = editUserBusinessProfileFragment;
    }

    public final EditUserBusinessProfileFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Six of the seven codes cast the argument to String. Code 2 unboxes a Boolean, so null
        // there throws NullPointerException and a String throws ClassCastException. Codes other
        // than 0 to 5 reach the employee-count handler.
        switch (this.type) {
            case 0:
                return EditUserBusinessProfileFragment.onOutletCountChanged$lambda$17(this.fragment, (String) obj);
            case 1:
                return EditUserBusinessProfileFragment.onBusinessNameChanged$lambda$14(this.fragment, (String) obj);
            case 2:
                return EditUserBusinessProfileFragment.onDeletionConfirmed$lambda$11(this.fragment, ((Boolean) obj).booleanValue());
            case 3:
                return EditUserBusinessProfileFragment.onPhoneChanged$lambda$16(this.fragment, (String) obj);
            case 4:
                return EditUserBusinessProfileFragment.onAddressChanged$lambda$15(this.fragment, (String) obj);
            case 5:
                return EditUserBusinessProfileFragment.onEstablishmentYearChanged$lambda$13(this.fragment, (String) obj);
            default:
                return EditUserBusinessProfileFragment.onEmployeeCountChanged$lambda$12(this.fragment, (String) obj);
        }
    }
}
