/*
 * Declares the data-binding base type for business_card_thumbnail, holding a single ImageView
 * reference. Its static inflate() and bind() overloads all resolve through ViewDataBinding with
 * that layout id. The non-deprecated overloads forward a null binding component.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessCardThumbnailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnailImage;

    /**
     * The 0 given to super means no observable fields are tracked. The only state is the image
     * reference.
     */
    public BusinessCardThumbnailBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView thumbnailImage) {
        super(_bindingComponent, _root, 0);
        this.thumbnailImage = thumbnailImage;
    }

    @NonNull
    public static BusinessCardThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The deprecated overload that performs the inflation. attachToRoot true adds the layout to
     * root before the binding is returned.
     */
    @NonNull
    @Deprecated
    public static BusinessCardThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (BusinessCardThumbnailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_card_thumbnail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching, through the two-argument deprecated overload.
     */
    @NonNull
    public static BusinessCardThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static BusinessCardThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (BusinessCardThumbnailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_card_thumbnail, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated business_card_thumbnail, because that layout id
     * decides which binding class is produced.
     */
    public static BusinessCardThumbnailBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return (BusinessCardThumbnailBinding) ViewDataBinding.bind(null, view, R.layout.business_card_thumbnail);
    }
}
