package com.garlazo.activities.transaction.category;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.garlazo.Application;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public final class TransactionViewModelFactory implements ViewModelProvider.Factory {

    private final Application mApplication;
    private final boolean isBrickInstitution;
    private final String categoryId;
    private final String brickInstitutionId;
    private final String startDate;
    private final String endDate;

    /**
     * isBrickInstitution comes before the dates here, unlike the view model constructor, and a
     * null value throws NullPointerException when it is unboxed.
     */
    public TransactionViewModelFactory(Application application, String categoryId, String brickInstitutionId, Boolean isBrickInstitution, String startDate, String endDate) {
        mApplication = application;
        this.isBrickInstitution = isBrickInstitution;
        this.categoryId = categoryId;
        this.brickInstitutionId = brickInstitutionId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass, @NotNull CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    @NotNull
    public <T extends ViewModel> T create(@NotNull KClass<T> modelClass, @NotNull CreationExtras extras) {
        return create(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, so this always returns a TransactionListViewModel. The cast is
        // unchecked, so requesting any other class fails only where the caller uses the result.
        return (T) new TransactionListViewModel(mApplication, categoryId, brickInstitutionId, startDate, endDate, isBrickInstitution);
    }
}
