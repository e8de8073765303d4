/*
 * Binds a layout whose root card holds one thumbnail image, using the data-binding dirty-flag
 * cycle. The constructor maps two views, clears their tags, creates click callback 1 and calls
 * invalidateAll, which sets flag 0x4 and requests a rebind. executeBindings later takes and clears
 * the flags under the object's lock and, when 0x4 is set, attaches that callback to the thumbnail.
 * No variables or observable fields are accepted.
 */
package com.garlazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.generated.callback.OnClickListener;

public class BusinessCardThumbnailBindingImpl extends BusinessCardThumbnailBinding implements OnClickListener.Listener {
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until executeBindings
     * first clears it.
     */
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback1;

    public BusinessCardThumbnailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 sizes the mapped array: the constructor below reads slot 0 as the root card and
        // slot 1 as the thumbnail image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BusinessCardThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        thumbnailImage.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step, so bits set by an invalidate
            // arriving during the view work are kept for the next pass rather than wiped.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.thumbnailImage.setOnClickListener(mCallback1);
        }
    }

    // Clicks on the thumbnail have no bound handler, so nothing happens here.
    @Override
    public final void onViewClicked(int sourceId) {
    }
}
