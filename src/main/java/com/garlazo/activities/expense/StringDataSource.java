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

        // With firstPage at 0 this passes -1, the results and the index of the next item to load.
        callback.onResult(results, firstPage - 1, firstPage + results.size());

    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, DataHolder> callback) {


    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, DataHolder> callback) {



        // The arguments are start and end indexes, and the key is the start index. Example: key 20
        // with load size 10 asks for items 20 to 30.
        List<DataHolder> results = provider.getDataHolderList(params.key, params.key + params.requestedLoadSize);

        // The next key is the index after the last item returned and never null.
        callback.onResult(results, params.key + results.size() );

    }


}
