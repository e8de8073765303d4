/*
 * Maps layout resources to their binding classes for the eleven merchant_core layouts.
 * getDataBinder turns a resource id into a local number through layoutIds, checks the root view's
 * tag against the exact expected string, and constructs the matching binding. getLayoutId does the
 * reverse lookup, from tag to resource id, through LayoutTagIds. Layouts not listed here give null
 * or 0, leaving the lookup to other mappers such as the base adapters mapper returned by
 * collectDependencies. The view-array variant constructs nothing, and the name table holds a
 * single entry.
 */
package id.lanvira.privypass_merchant_core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

import id.lanvira.privypass_merchant_core.databinding.MerchantCoreButtonCustomColorBindingImpl;
import id.lanvira.privypass_merchant_core.databinding.MerchantCoreItemBottomsheetBindingImpl;
import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewBottomsheetChangeLanguageBindingImpl;
import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewBottomsheetPermissionBindingImpl;
import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewBottomsheetSetupBindingImpl;
import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewCustomProgressBarBindingImpl;
import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewCustomToolbarBindingImpl;
import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewDialogLanguageBindingImpl;
import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewDialogWarningBindingImpl;
import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewFailedBindingImpl;
import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewPinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not one of these layouts.
   */
  private static final int LAYOUT_MERCHANTCOREBUTTONCUSTOMCOLOR = 1;
  private static final int LAYOUT_MERCHANTCOREITEMBOTTOMSHEET = 2;
  private static final int LAYOUT_MERCHANTCOREVIEWBOTTOMSHEETCHANGELANGUAGE = 3;
  private static final int LAYOUT_MERCHANTCOREVIEWBOTTOMSHEETPERMISSION = 4;
  private static final int LAYOUT_MERCHANTCOREVIEWBOTTOMSHEETSETUP = 5;
  private static final int LAYOUT_MERCHANTCOREVIEWCUSTOMPROGRESSBAR = 6;
  private static final int LAYOUT_MERCHANTCOREVIEWCUSTOMTOOLBAR = 7;
  private static final int LAYOUT_MERCHANTCOREVIEWDIALOGLANGUAGE = 8;
  private static final int LAYOUT_MERCHANTCOREVIEWDIALOGWARNING = 9;
  private static final int LAYOUT_MERCHANTCOREVIEWFAILED = 10;
  private static final int LAYOUT_MERCHANTCOREVIEWPIN = 11;

  /**
   * Sized for the 11 layouts registered below; its keys are resource ids and its values are the
   * local numbers above.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    layoutIds.put(R.layout.merchant_core_button_custom_color, LAYOUT_MERCHANTCOREBUTTONCUSTOMCOLOR);
    layoutIds.put(R.layout.merchant_core_item_bottomsheet, LAYOUT_MERCHANTCOREITEMBOTTOMSHEET);
    layoutIds.put(R.layout.merchant_core_view_bottomsheet_change_language, LAYOUT_MERCHANTCOREVIEWBOTTOMSHEETCHANGELANGUAGE);
    layoutIds.put(R.layout.merchant_core_view_bottomsheet_permission, LAYOUT_MERCHANTCOREVIEWBOTTOMSHEETPERMISSION);
    layoutIds.put(R.layout.merchant_core_view_bottomsheet_setup, LAYOUT_MERCHANTCOREVIEWBOTTOMSHEETSETUP);
    layoutIds.put(R.layout.merchant_core_view_custom_progress_bar, LAYOUT_MERCHANTCOREVIEWCUSTOMPROGRESSBAR);
    layoutIds.put(R.layout.merchant_core_view_custom_toolbar, LAYOUT_MERCHANTCOREVIEWCUSTOMTOOLBAR);
    layoutIds.put(R.layout.merchant_core_view_dialog_language, LAYOUT_MERCHANTCOREVIEWDIALOGLANGUAGE);
    layoutIds.put(R.layout.merchant_core_view_dialog_warning, LAYOUT_MERCHANTCOREVIEWDIALOGWARNING);
    layoutIds.put(R.layout.merchant_core_view_failed, LAYOUT_MERCHANTCOREVIEWFAILED);
    layoutIds.put(R.layout.merchant_core_view_pin, LAYOUT_MERCHANTCOREVIEWPIN);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for listed layouts. A null tag is rejected with a RuntimeException
      // before the switch, so a listed layout never quietly yields no binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number stored in layoutIds has a case here, and each case either returns a
      // binding or throws, so only an unlisted layout reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_MERCHANTCOREBUTTONCUSTOMCOLOR: {
          // equals is called on the literal, so a tag of any type is compared without a cast or a
          // null risk.
          if ("layout/merchant_core_button_custom_color_0".equals(tag)) {
            return new MerchantCoreButtonCustomColorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for merchant_core_button_custom_color is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHANTCOREITEMBOTTOMSHEET: {
          if ("layout/merchant_core_item_bottomsheet_0".equals(tag)) {
            return new MerchantCoreItemBottomsheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for merchant_core_item_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHANTCOREVIEWBOTTOMSHEETCHANGELANGUAGE: {
          if ("layout/merchant_core_view_bottomsheet_change_language_0".equals(tag)) {
            return new MerchantCoreViewBottomsheetChangeLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for merchant_core_view_bottomsheet_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHANTCOREVIEWBOTTOMSHEETPERMISSION: {
          if ("layout/merchant_core_view_bottomsheet_permission_0".equals(tag)) {
            return new MerchantCoreViewBottomsheetPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for merchant_core_view_bottomsheet_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHANTCOREVIEWBOTTOMSHEETSETUP: {
          if ("layout/merchant_core_view_bottomsheet_setup_0".equals(tag)) {
            return new MerchantCoreViewBottomsheetSetupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for merchant_core_view_bottomsheet_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHANTCOREVIEWCUSTOMPROGRESSBAR: {
          if ("layout/merchant_core_view_custom_progress_bar_0".equals(tag)) {
            return new MerchantCoreViewCustomProgressBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for merchant_core_view_custom_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHANTCOREVIEWCUSTOMTOOLBAR: {
          if ("layout/merchant_core_view_custom_toolbar_0".equals(tag)) {
            return new MerchantCoreViewCustomToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for merchant_core_view_custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHANTCOREVIEWDIALOGLANGUAGE: {
          if ("layout/merchant_core_view_dialog_language_0".equals(tag)) {
            return new MerchantCoreViewDialogLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for merchant_core_view_dialog_language is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHANTCOREVIEWDIALOGWARNING: {
          if ("layout/merchant_core_view_dialog_warning_0".equals(tag)) {
            return new MerchantCoreViewDialogWarningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for merchant_core_view_dialog_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHANTCOREVIEWFAILED: {
          if ("layout/merchant_core_view_failed_0".equals(tag)) {
            return new MerchantCoreViewFailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for merchant_core_view_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHANTCOREVIEWPIN: {
          if ("layout/merchant_core_view_pin_0".equals(tag)) {
            return new MerchantCoreViewPinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for merchant_core_view_pin is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Reverse of layoutIds, from tag string to resource id; a null or unknown tag gives 0, meaning
    // no known layout. Reading LayoutTagIds here is what first loads its static table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input gives null without touching any view.
    if(views == null || views.length == 0) {
      return null;
    }
    // None of these layouts has a binding built from several root views, so after the tag check
    // every path returns null. A listed layout whose first view has no tag still throws.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    return BrNames.brNames.get(localId);
  }

  /**
   * Holder class whose table is built only when first read, on the first convertBrIdToString call.
   */
  public static final class BrNames {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      // Id 0 is the only entry, under the name _all.
      brNames.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource table. Each key is layout/ plus the layout name plus _0, the same
   * strings getDataBinder compares against.
   */
  public static final class LayoutTagIds {
    /**
     * Sized for its 11 entries, covering the same layouts as layoutIds.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(11);
    static {
      layoutTagIds.put("layout/merchant_core_button_custom_color_0", R.layout.merchant_core_button_custom_color);
      layoutTagIds.put("layout/merchant_core_item_bottomsheet_0", R.layout.merchant_core_item_bottomsheet);
      layoutTagIds.put("layout/merchant_core_view_bottomsheet_change_language_0", R.layout.merchant_core_view_bottomsheet_change_language);
      layoutTagIds.put("layout/merchant_core_view_bottomsheet_permission_0", R.layout.merchant_core_view_bottomsheet_permission);
      layoutTagIds.put("layout/merchant_core_view_bottomsheet_setup_0", R.layout.merchant_core_view_bottomsheet_setup);
      layoutTagIds.put("layout/merchant_core_view_custom_progress_bar_0", R.layout.merchant_core_view_custom_progress_bar);
      layoutTagIds.put("layout/merchant_core_view_custom_toolbar_0", R.layout.merchant_core_view_custom_toolbar);
      layoutTagIds.put("layout/merchant_core_view_dialog_language_0", R.layout.merchant_core_view_dialog_language);
      layoutTagIds.put("layout/merchant_core_view_dialog_warning_0", R.layout.merchant_core_view_dialog_warning);
      layoutTagIds.put("layout/merchant_core_view_failed_0", R.layout.merchant_core_view_failed);
      layoutTagIds.put("layout/merchant_core_view_pin_0", R.layout.merchant_core_view_pin);
    }
  }
}
