/*
 * Forwards LiveData changes to EditUserBusinessProfileFragment. For type 0 the value is cast to a
 * BookEntity, and for any other type to a WorkInfo.
 */
package com.garlazo.activities.profile.update;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.garlazo.database.entity.BookEntity;

public final class EditUserBusinessProfileChangeObserver implements Observer {
    public final int type;

    public EditUserBusinessProfileChangeObserver(EditUserBusinessProfileFragment editUserBusinessProfileFragment, int type) {
        this.type = type;
        this.fragment = editUserBusinessProfileFragment;
    }

    public final EditUserBusinessProfileFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // The cast must match the observed data. A type-0 observer attached to WorkInfo data would
        // throw ClassCastException.
        switch (this.type) {
            case 0:
                EditUserBusinessProfileFragment.onBookEntityChanged$lambda$23(this.fragment, (BookEntity) obj);
                return;
            default:
                EditUserBusinessProfileFragment.onLocationResult$lambda$10(this.fragment, (WorkInfo) obj);
                return;
        }
    }
}
