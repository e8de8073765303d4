/*
 * Observes LiveData for NewBusinessCardActivity, using one class for four streams. The type code
 * picks the handler, and the raw value is cast to the type that handler expects: 0 for BookEntity,
 * 1 for List, 2 for UserProfileEntity, and any other value for WorkInfo.
 */
package com.garlazo.activities.card.newcard;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.UserProfileEntity;

import java.util.List;

public final class NewCardLiveDataObserver implements Observer {
    public final int type;
    public final NewBusinessCardActivity activity;

    public NewCardLiveDataObserver(NewBusinessCardActivity newBusinessCardActivity, int i) {
        this.type = i;
        this.activity = newBusinessCardActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            // The cast happens on each change, so an observer registered with a code that doesn't
            // match the stream's value type throws ClassCastException on the first non-null value.
            case 0:
                NewBusinessCardActivity.onBookEntityChanged(this.activity, (BookEntity) obj);
                return;
            case 1:
                NewBusinessCardActivity.onListChanged(this.activity, (List) obj);
                return;
            case 2:
                NewBusinessCardActivity.onUserProfileChanged(this.activity, (UserProfileEntity) obj);
                return;
            default:
                NewBusinessCardActivity.onWorkInfoChanged(this.activity, (WorkInfo) obj);
                return;
        }
    }
}
