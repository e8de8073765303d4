/*
 * Exposes the current user's business book list and one selected business record to the UI as
 * LiveData, and saves book edits. Both LiveData objects are requested once, in the constructor,
 * from the BusinessRepository singleton. Writes go through the same repository using the stored
 * application context.
 */
package com.garlazo.activities.navigation.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.session.User;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public final class BusinessViewModel extends AndroidViewModel {

    private LiveData<List<BookEntity>> businessEntityLiveData;
    private LiveData<BookEntity> businessLiveData;
    Context context;

    @Inject
    public BusinessViewModel(Application application) {
        super(application);
        Context applicationContext = application.getApplicationContext();
        this.context = applicationContext;
        // The user and business ids are read from User only here, so later id changes are not
        // reflected until a new view model is built.
        businessEntityLiveData = BusinessRepository.getInstance(applicationContext).getBusinessList(User.getUserId());
        businessLiveData = BusinessRepository.getInstance(this.context).getBusinessById(User.getBusinessId());
    }

    public final LiveData<List<BookEntity>> getBusinessList() {
        return this.businessEntityLiveData;
    }

    public LiveData<BookEntity> getBusinessLiveData() {
        return businessLiveData;
    }

    /**
     * Delegates straight to the repository's insertBookSync on whatever thread calls this method.
     */
    public void saveUpdateBookEntity(BookEntity bookEntity){
        BusinessRepository.getInstance(context).insertBookSync(bookEntity);
    }
}
