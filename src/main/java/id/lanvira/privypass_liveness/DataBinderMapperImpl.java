/*
 * Connects this module's six data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local index from 1 to 6 through layoutIndexes, and
 * getDataBinder then checks the view's tag string before it builds the matching binding.
 * getLayoutId works in the other direction, from tag string to resource id, through
 * InnerLayoutIdLookup. collectDependencies returns two more mappers that this one depends on. All
 * the static tables are filled once at class load and are only read after that.
 */
package id.lanvira.privypass_liveness;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

import id.lanvira.privypass_liveness.databinding.ActivityBoardingLivenessBindingImpl;
import id.lanvira.privypass_liveness.databinding.ActivityCameraAutoCaptureBindingImpl;
import id.lanvira.privypass_liveness.databinding.ActivityImplementAssetBindingImpl;
import id.lanvira.privypass_liveness.databinding.ActivityTncLivenessBindingImpl;
import id.lanvira.privypass_liveness.databinding.LivenessToolbarBindingImpl;
import id.lanvira.privypass_liveness.databinding.ViewErrorPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * left free to mean "not one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYBOARDINGLIVENESS = 1;
    private static final int LAYOUT_ACTIVITYCAMERAAUTOCAPTURE = 2;
    private static final int LAYOUT_ACTIVITYIMPLEMENTASSET = 3;
    private static final int LAYOUT_ACTIVITYTNCLIVENESS = 4;
    private static final int LAYOUT_LIVENESSTOOLBAR = 5;
    private static final int LAYOUT_VIEWERRORPAGE = 6;
    /**
     * Keyed by layout resource id, with the LAYOUT_ constants as values. Both getDataBinder
     * overloads read it. Its keys must be the same layouts listed in InnerLayoutIdLookup.
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(6);
    static {
        layoutIndexes.put(R.layout.activity_boarding_liveness, LAYOUT_ACTIVITYBOARDINGLIVENESS);
        layoutIndexes.put(R.layout.activity_camera_auto_capture, LAYOUT_ACTIVITYCAMERAAUTOCAPTURE);
        layoutIndexes.put(R.layout.activity_implement_asset, LAYOUT_ACTIVITYIMPLEMENTASSET);
        layoutIndexes.put(R.layout.activity_tnc_liveness, LAYOUT_ACTIVITYTNCLIVENESS);
        layoutIndexes.put(R.layout.liveness_toolbar, LAYOUT_LIVENESSTOOLBAR);
        layoutIndexes.put(R.layout.view_error_page, LAYOUT_VIEWERRORPAGE);
    }
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new id.lanvira.privypass_merchant_core.DataBinderMapperImpl());
        return result;
    }
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.liveness_toolbar gives 5 and reaches the LAYOUT_LIVENESSTOOLBAR
        // case. A resource id not put in the static block gives 0, and the method returns null.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout with an untagged view throws instead of returning null, so only views
            // inflated from a tagged layout get past this point.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBOARDINGLIVENESS: {
                    // Each case accepts only the layout name with the "_0" suffix. For a known
                    // layout, any other tag is an error, not a fall-through:
                    // IllegalArgumentException reports the received tag.
                    if ("layout/activity_boarding_liveness_0".equals(tag)) {
                        return new ActivityBoardingLivenessBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_boarding_liveness is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCAMERAAUTOCAPTURE: {
                    if ("layout/activity_camera_auto_capture_0".equals(tag)) {
                        return new ActivityCameraAutoCaptureBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_camera_auto_capture is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMPLEMENTASSET: {
                    if ("layout/activity_implement_asset_0".equals(tag)) {
                        return new ActivityImplementAssetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_implement_asset is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTNCLIVENESS: {
                    if ("layout/activity_tnc_liveness_0".equals(tag)) {
                        return new ActivityTncLivenessBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tnc_liveness is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVENESSTOOLBAR: {
                    if ("layout/liveness_toolbar_0".equals(tag)) {
                        return new LivenessToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for liveness_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWERRORPAGE: {
                    if ("layout/view_error_page_0".equals(tag)) {
                        return new ViewErrorPageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_error_page is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not a key of layoutIndexes.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same "not found" value that layoutIndexes uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns early, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. For a known layout a missing tag throws; in every
            // other case this overload returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id except 0, the only key stored.
        return InnerBrLookup.sKeys.get(localId);
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);
        static {
            sKeys.put(0, "_all");
        }
    }

    public static final class InnerLayoutIdLookup {
        /**
         * Keys must equal the tag strings compared in getDataBinder, and values must be keys of
         * layoutIndexes, or getLayoutId and getDataBinder disagree about a layout.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);
        static {
            sKeys.put("layout/activity_boarding_liveness_0", R.layout.activity_boarding_liveness);
            sKeys.put("layout/activity_camera_auto_capture_0", R.layout.activity_camera_auto_capture);
            sKeys.put("layout/activity_implement_asset_0", R.layout.activity_implement_asset);
            sKeys.put("layout/activity_tnc_liveness_0", R.layout.activity_tnc_liveness);
            sKeys.put("layout/liveness_toolbar_0", R.layout.liveness_toolbar);
            sKeys.put("layout/view_error_page_0", R.layout.view_error_page);
        }
    }
}
