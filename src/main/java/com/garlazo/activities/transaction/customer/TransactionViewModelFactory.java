package com.garlazo.activities.transaction.customer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.garlazo.Application;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

/**
 * Passes one customer id into every view model it creates.
 */
public final class TransactionViewModelFactory implements ViewModelProvider.Factory {
    private final Application mApplication;
    private final String customerId;

    public TransactionViewModelFactory(Application application, String customerId) {
        mApplication = application;
        this.customerId = customerId;
    }

    @NotNull
    @Override
    public ViewModel create(@NotNull Class modelClass, @NotNull CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }


    @NotNull
    public ViewModel create(@NotNull KClass modelClass, @NotNull CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    /**
     * Creates a new instance of the given {@code Class}.
     *
     * @param modelClass a {@code Class} whose instance is requested
     * @param <T>        The type parameter for the ViewModel.
     * @return a newly created ViewModel
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Ignores modelClass and always builds a TransactionListViewModel, so the caller must ask
        // for that type.
        return (T) new TransactionListViewModel(mApplication, customerId);
    }
}
