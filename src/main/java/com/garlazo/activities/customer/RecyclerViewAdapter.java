/*
 * Adapter that shows a list of strings as one row per item in the platform's simple_list_item_1
 * layout, binding each row by handing its string to RecyclerViewViewholder.bind. It keeps the list
 * it was given, so later changes to that list show only after the usual notify calls.
 */
package com.garlazo.activities.customer;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import android.view.LayoutInflater;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewViewholder>{

    private List<String> listItems;

    public RecyclerViewAdapter(List<String> listItems){
        this.listItems = listItems;
    }
    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null list.
        return listItems.size();
    }

    @NonNull
    @Override
    public RecyclerViewViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerViewViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewViewholder holder, int position) {
        holder.bind(listItems.get(position));
    }
}
