/*
 * Binds the item_transaction_upload_image layout, a CardView root holding an image preview, an
 * upload LinearLayout, a remove icon and an upload text. inflate builds the tree and forwards its
 * root to bind, which checks the four child ids in order and stores each found view as a public
 * field. The first id that resolves to null ends the checks and is reported in a
 * NullPointerException; otherwise the binding is returned with every field set.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemTransactionUploadImageBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final LinearLayout uploadLayout;

    @NonNull
    public final ImageView removeImage;

    @NonNull
    public final TextView uploadText;

    /**
     * Parameters follow the lookup order in bind, with the CardView root first.
     */
    public ItemTransactionUploadImageBinding(@NonNull CardView rootView,
            @NonNull ImageView previewImage, @NonNull LinearLayout uploadLayout,
            @NonNull ImageView removeImage, @NonNull TextView uploadText) {
        this.rootView = rootView;
        this.previewImage = previewImage;
        this.uploadLayout = uploadLayout;
        this.removeImage = removeImage;
        this.uploadText = uploadText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransactionUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionUploadImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, provides layout parameters only. Attaching is left to the flag
        // below, and passing true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.item_transaction_upload_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransactionUploadImageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // This id comes from the imported com.garlazo.R class rather than a literal. The
            // layout's preview view must carry that same id, or bind throws.
            id = R.id.image;
            ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.upload_layout;
            // The upload area must be a LinearLayout; a different container type in the layout
            // fails this cast with ClassCastException.
            LinearLayout uploadLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (uploadLayout == null) {
                break missingId;
            }

            id = R.id.remove_image;
            ImageView removeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (removeImage == null) {
                break missingId;
            }

            id = R.id.upload_text;
            TextView uploadText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (uploadText == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a CardView.
            return new ItemTransactionUploadImageBinding((CardView) rootView, previewImage,
                    uploadLayout, removeImage, uploadText);
        }
        // For example, if remove_image is missing, the checks for image and upload_layout pass and
        // this message names remove_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
