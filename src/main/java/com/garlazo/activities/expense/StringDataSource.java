package com.garlazo.activities.expense;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.garlazo.activities.superclasses.DataHolder;

import java.util.List;

public class StringDataSource extends PageKeyedDataSource<Integer, DataHolder> {

    public static final int PAGE_SIZE = 10;
    private int firstPage = 0;

    private StringListProvider provider;

    public StringDataSource(StringListProvider provider)
    {
        this.provider = provider;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, DataHolder> callback) {

        // firstPage is 0, so the provider is asked for the slice from 0 up to requestedLoadSize.
        List<DataHolder> results = provider.getDataHolderList(firstPage,  params.requestedLoadSize);

        // With firstPage at 0 this passes -1, the results and 1.
        callback.onResult(results, firstPage - 1, firstPage + 1);

    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, DataHolder> callback) {


    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, DataHolder> callback) {



        // The arguments are start and end indexes. Example: key 2 with load size 10 asks for items
        // 20 to 30.
        List<DataHolder> results = provider.getDataHolderList(params.key * params.requestedLoadSize, params.key * params.requestedLoadSize + params.requestedLoadSize);

        // The next key is always key + 1 and never null.
        callback.onResult(results, params.key+1 );

    }


}
