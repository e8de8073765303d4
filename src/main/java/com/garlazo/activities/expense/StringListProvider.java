/*
 * Serves slices of an in-memory list for paging, taking a start index and an end index despite the
 * parameter names.
 */
package com.garlazo.activities.expense;

import android.util.Log;

import com.garlazo.activities.superclasses.DataHolder;

import java.util.Collections;
import java.util.List;

public class StringListProvider  {

    private List<DataHolder> list;

    public StringListProvider(List<DataHolder> list)
    {
        this.list = list;
    }


    public List<DataHolder> getDataHolderList(int pageNumber, int pageSize)
    {
        try {
            Log.i("Paging", "Page load start = " + pageNumber + " end = " + pageSize);
            // A start at or past the end returns an empty list; for a 25-item list, a start of 25
            // returns empty.
            if (pageNumber >= list.size())
                return Collections.emptyList();
            // Clamps the end to the size; for 25 items, (20, 30) becomes (20, 25) and yields five
            // items.
            if (pageSize >= list.size())
                pageSize = list.size();
            return list.subList(pageNumber, pageSize);
        }catch (IndexOutOfBoundsException e)
        {
            // If subList throws IndexOutOfBoundsException, the whole list is returned rather than
            // a slice.
            return list;
        }
    }

}
