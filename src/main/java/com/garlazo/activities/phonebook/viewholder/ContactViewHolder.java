/*
 * Holds the views of one contact row in a RecyclerView list. Each child is looked up once by id
 * when the holder is built, so binding code reaches them through getters and never searches the
 * row again.
 */
package com.garlazo.activities.phonebook.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class ContactViewHolder extends RecyclerView.ViewHolder{

    /**
     * Each field is set only in the constructor and never reassigned afterwards.
     */
    private TextView nameInitials;
    private AppCompatImageView contactPic;
    private TextView name;
    private TextView mobile;
    private RelativeLayout contactLayout;
    private MaterialButton add;
    private ImageView ivFavourite;

    /**
     * findViewById returns null when the inflated row has no view with that id. The row layout
     * passed in must therefore contain all seven ids for the matching getters to return non-null
     * views.
     */
    public ContactViewHolder(View itemView) {
        super(itemView);
        nameInitials = itemView.findViewById(R.id.name_initials);
        contactPic = itemView.findViewById(R.id.contact_pic);
        name = itemView.findViewById(R.id.text_name);
        mobile = itemView.findViewById(R.id.text_mobile);
        contactLayout = itemView.findViewById(R.id.contact_layout);
        add = itemView.findViewById(R.id.add);
        ivFavourite = itemView.findViewById(R.id.iv_favourite);
    }

    public TextView getMobile() {
        return mobile;
    }

    public TextView getNameInitials() {
        return nameInitials;
    }

    public AppCompatImageView getContactPic() {
        return contactPic;
    }

    public ImageView getIvFavourite() {
        return ivFavourite;
    }

    public TextView getName() {
        return name;
    }

    public RelativeLayout getContactLayout() {
        return contactLayout;
    }
}
