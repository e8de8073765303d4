package com.garlazo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.databinding.ActivityBusinessCardBindingImpl;
import com.garlazo.databinding.ActivityCustomerBindingImpl;
import com.garlazo.databinding.ActivityCustomerListBindingImpl;
import com.garlazo.databinding.ActivityCustomerNewBindingImpl;
import com.garlazo.databinding.ActivityInventoryHistoryDetailsBindingImpl;
import com.garlazo.databinding.ActivityWebviewVidaBindingImpl;
import com.garlazo.databinding.BottomSheetBankAccountListBindingImpl;
import com.garlazo.databinding.BottomSheetDialogEditStockBindingImpl;
import com.garlazo.databinding.BottomSheetDialogManageStockBindingImpl;
import com.garlazo.databinding.BusinessCardLayoutBindingImpl;
import com.garlazo.databinding.BusinessCardThumbnailBindingImpl;
import com.garlazo.databinding.DialogAddContactBindingImpl;
import com.garlazo.databinding.DialogMonthYearPickerBindingImpl;
import com.garlazo.databinding.ItemListCustomerBindingImpl;
import com.garlazo.databinding.ItemListSectionBindingImpl;
import com.garlazo.databinding.LayoutCustomerNumberStepperBinding;
import com.garlazo.databinding.LayoutCustomerNumberStepperBindingImpl;
import com.garlazo.databinding.LayoutPosProductListHeaderBindingImpl;
import com.garlazo.databinding.LayoutProductListHeaderBindingImpl;
import com.garlazo.databinding.PosNumberStepperBindingImpl;
import com.garlazo.databinding.RowItemInventoryDetailBindingImpl;
import com.garlazo.databinding.TransactionSuccessAnimationLayoutBinding;
import com.garlazo.databinding.TransactionSuccessAnimationLayoutBindingImpl;
import com.garlazo.databinding.UtangPaymentReceiptLayoutBindingImpl;
import com.garlazo.keyboard.CustomKeyboardView;
import com.google.android.material.button.MaterialButton;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Dispatches each data-bound layout of this module to its generated binding class, in two steps.
 * An R.layout id is first reduced to a small local id, and a switch then builds the matching
 * binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids must stay positive and unique, because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns
   * for an unknown layout. They are the switch labels in both getDataBinder methods, so a
   * renumbered constant must change in the lookup put as well.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSCARD = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMERLIST = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMERNEW = 4;

  private static final int LAYOUT_ACTIVITYINVENTORYHISTORYDETAILS = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEWVIDA = 6;

  private static final int LAYOUT_BOTTOMSHEETBANKACCOUNTLIST = 7;

  private static final int LAYOUT_BOTTOMSHEETDIALOGEDITSTOCK = 8;

  private static final int LAYOUT_BOTTOMSHEETDIALOGMANAGESTOCK = 9;

  private static final int LAYOUT_BUSINESSCARDLAYOUT = 10;

  private static final int LAYOUT_BUSINESSCARDTHUMBNAIL = 11;

  private static final int LAYOUT_DIALOGADDCONTACT = 12;

  private static final int LAYOUT_DIALOGMONTHYEARPICKER = 13;

  private static final int LAYOUT_ITEMLISTCUSTOMER = 14;

  private static final int LAYOUT_ITEMLISTSECTION = 15;

  private static final int LAYOUT_LAYOUTCUSTOMERNUMBERSTEPPER = 16;

  private static final int LAYOUT_LAYOUTPOSPRODUCTLISTHEADER = 17;

  private static final int LAYOUT_LAYOUTPRODUCTLISTHEADER = 18;

  private static final int LAYOUT_POSNUMBERSTEPPER = 19;

  private static final int LAYOUT_ROWITEMINVENTORYDETAIL = 20;

  private static final int LAYOUT_TRANSACTIONSUCCESSANIMATIONLAYOUT = 21;

  private static final int LAYOUT_UTANGPAYMENTRECEIPTLAYOUT = 22;

  /**
   * Maps the app's R.layout resource ids to the local ids above. The capacity of 22 matches the
   * number of entries, and every layout added needs a matching put here, a case in getDataBinder
   * and a key in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.activity_business_card, LAYOUT_ACTIVITYBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.activity_customer_list, LAYOUT_ACTIVITYCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.activity_customer_new, LAYOUT_ACTIVITYCUSTOMERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.activity_inventory_history_details, LAYOUT_ACTIVITYINVENTORYHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.activity_webview_vida, LAYOUT_ACTIVITYWEBVIEWVIDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.bottom_sheet_bank_account_list, LAYOUT_BOTTOMSHEETBANKACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.bottom_sheet_dialog_edit_stock, LAYOUT_BOTTOMSHEETDIALOGEDITSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.bottom_sheet_dialog_manage_stock, LAYOUT_BOTTOMSHEETDIALOGMANAGESTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.business_card_layout, LAYOUT_BUSINESSCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.business_card_thumbnail, LAYOUT_BUSINESSCARDTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.dialog_add_contact, LAYOUT_DIALOGADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.dialog_month_year_picker, LAYOUT_DIALOGMONTHYEARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.item_list_customer, LAYOUT_ITEMLISTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.item_list_section, LAYOUT_ITEMLISTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.layout_customer_number_stepper, LAYOUT_LAYOUTCUSTOMERNUMBERSTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.layout_pos_product_list_header, LAYOUT_LAYOUTPOSPRODUCTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.layout_product_list_header, LAYOUT_LAYOUTPRODUCTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.pos_number_stepper, LAYOUT_POSNUMBERSTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.row_item_inventory_detail, LAYOUT_ROWITEMINVENTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.transaction_success_animation_layout, LAYOUT_TRANSACTIONSUCCESSANIMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.R.layout.utang_payment_receipt_layout, LAYOUT_UTANGPAYMENTRECEIPTLAYOUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlazo.base_android.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so a result of 0 means the layout is not one
    // of the 22 listed here and the method falls through to return null. The local ids start at 1
    // for exactly this reason.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag was not inflated with this data binding layout, so no binding can
      // be built from it and the call throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUSINESSCARD: {
          // The root tag must equal "layout/<name>_0" exactly. A tag of any other value throws
          // here rather than returning null, so a view inflated from a different layout is
          // rejected instead of being bound wrongly.
          if ("layout/activity_business_card_0".equals(tag)) {
            return new ActivityBusinessCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMER: {
          if ("layout/activity_customer_0".equals(tag)) {
            // mapBindings walks the inflated tree once and fills an array of 44 slots, indexed by
            // the position each tagged or id-bearing view was given for this layout. The casts
            // below must follow the constructor's parameter order. A slot holding a different view
            // type fails with ClassCastException, and a slot index beyond 43 fails with
            // ArrayIndexOutOfBoundsException.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 44,
                ActivityCustomerBindingImpl.sIncludes, ActivityCustomerBindingImpl.sViewsWithIds);
            ActivityCustomerBindingImpl binding = new ActivityCustomerBindingImpl(component, view,
                (LinearLayout) bindings[31],
                (TransactionSuccessAnimationLayoutBinding) bindings[5],
                (FrameLayout) bindings[39],
                (ImageView) bindings[7],
                (RelativeLayout) bindings[17],
                (TextView) bindings[15],
                (TextView) bindings[26],
                (View) bindings[28],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (RelativeLayout) bindings[20],
                (TextView) bindings[37],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[24],
                (CustomKeyboardView) bindings[42],
                (TextView) bindings[19],
                (EditText) bindings[34],
                (LinearLayout) bindings[16],
                (TextView) bindings[23],
                (CheckBox) bindings[4],
                (AppCompatRadioButton) bindings[14],
                (RadioGroup) bindings[12],
                (MaterialButton) bindings[41],
                (LinearLayout) bindings[40],
                (ScrollView) bindings[9],
                (AppCompatCheckBox) bindings[38],
                (TextView) bindings[1],
                (Toolbar) bindings[6],
                (TextView) bindings[30],
                (TextView) bindings[27],
                (TextView) bindings[11],
                (TextView) bindings[21]);
            // -1L sets all 64 dirty bits, so the first rebind evaluates every binding expression
            // instead of only those changed later. Clearing this, or setting it after
            // invalidateAll, would leave views showing no bound data until a field changes.
            binding.mDirtyFlags = -1L;
            // An included layout gets its own binding object. Pointing it back at the parent lets
            // the included binding's changes reach the parent. The null check covers a run where
            // mapBindings found no view for that include.
            ViewDataBinding included = binding.successAnimationLayout;
            if (included != null) {
              included.mContainingBinding = binding;
            }
            // The tags being cleared here are only needed while mapBindings locates views.
            // Clearing them must therefore come after the mapping call, and it leaves getTag free
            // for the rest of the app on these views.
            binding.boundLayout.setTag(null);
            binding.boundText.setTag(null);
            ((FrameLayout) bindings[0]).setTag(null);
            binding.boundSubtext.setTag(null);
            binding.boundContainer.setTag(null);
            // setRootTag stores this binding on the root view so that a later lookup of the
            // binding from the view finds it. invalidateAll then schedules the first full rebind
            // using the dirty flags set above.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERLIST: {
          if ("layout/activity_customer_list_0".equals(tag)) {
            return new ActivityCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERNEW: {
          if ("layout/activity_customer_new_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 46,
                ActivityCustomerNewBindingImpl.sIncludes, ActivityCustomerNewBindingImpl.sViewsWithIds);
            // Only four of the 46 mapped slots are passed to this constructor, and the remaining
            // entries of the array are not used here.
            ActivityCustomerNewBindingImpl binding = new ActivityCustomerNewBindingImpl(component, view,
                (TransactionSuccessAnimationLayoutBinding) bindings[1],
                (View) bindings[17],
                (View) bindings[19],
                (View) bindings[22]);
            binding.mDirtyFlags = -1L;
            ViewDataBinding included = binding.successAnimationLayout;
            if (included != null) {
              included.mContainingBinding = binding;
            }
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_customer_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYHISTORYDETAILS: {
          if ("layout/activity_inventory_history_details_0".equals(tag)) {
            return new ActivityInventoryHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWVIDA: {
          if ("layout/activity_webview_vida_0".equals(tag)) {
            // A null include table means this layout has no included bindings. Only the views
            // listed in sViewsWithIds and the root are filled in, in 2 slots.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ActivityWebviewVidaBindingImpl.sViewsWithIds);
            ActivityWebviewVidaBindingImpl binding = new ActivityWebviewVidaBindingImpl(component, view,
                (WebView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_webview_vida is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETBANKACCOUNTLIST: {
          if ("layout/bottom_sheet_bank_account_list_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                BottomSheetBankAccountListBindingImpl.sViewsWithIds);
            BottomSheetBankAccountListBindingImpl binding = new BottomSheetBankAccountListBindingImpl(component, view,
                (MaterialButton) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_bank_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGEDITSTOCK: {
          if ("layout/bottom_sheet_dialog_edit_stock_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 26,
                BottomSheetDialogEditStockBindingImpl.sIncludes, BottomSheetDialogEditStockBindingImpl.sViewsWithIds);
            BottomSheetDialogEditStockBindingImpl binding = new BottomSheetDialogEditStockBindingImpl(component, view,
                (RelativeLayout) bindings[21],
                (MaterialButton) bindings[23],
                (TextView) bindings[15],
                (View) bindings[16],
                (LinearLayout) bindings[8],
                (ImageView) bindings[6],
                (CustomKeyboardView) bindings[24],
                (View) bindings[18],
                (LayoutCustomerNumberStepperBinding) bindings[4],
                (EditText) bindings[1],
                (LinearLayout) bindings[19],
                (TextView) bindings[17],
                (ConstraintLayout) bindings[13],
                (TextView) bindings[22],
                (TextView) bindings[20],
                (TextView) bindings[2],
                (ImageView) bindings[25]);
            // As in every case that maps bindings, the flags are set to all ones before tags are
            // cleared and the binding is invalidated.
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[3]).setTag(null);
            // The number stepper include is linked to this binding only after the binding itself
            // exists, because the link stores a reference to it.
            ViewDataBinding included = binding.numberStepper;
            if (included != null) {
              included.mContainingBinding = binding;
            }
            binding.boundText.setTag(null);
            binding.boundSubtext.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_edit_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGMANAGESTOCK: {
          if ("layout/bottom_sheet_dialog_manage_stock_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 12,
                BottomSheetDialogManageStockBindingImpl.sIncludes, BottomSheetDialogManageStockBindingImpl.sViewsWithIds);
            BottomSheetDialogManageStockBindingImpl binding = new BottomSheetDialogManageStockBindingImpl(component, view,
                (MaterialButton) bindings[11],
                (ImageView) bindings[6],
                (LayoutCustomerNumberStepperBinding) bindings[4],
                (PowerSpinnerView) bindings[9],
                (TextView) bindings[1],
                (TextView) bindings[10],
                (TextView) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[3]).setTag(null);
            ViewDataBinding included = binding.numberStepper;
            if (included != null) {
              included.mContainingBinding = binding;
            }
            binding.boundText.setTag(null);
            binding.boundSubtext.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_manage_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSCARDLAYOUT: {
          if ("layout/business_card_layout_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 42, null,
                BusinessCardLayoutBindingImpl.sViewsWithIds);
            BusinessCardLayoutBindingImpl binding = new BusinessCardLayoutBindingImpl(component, view,
                (LinearLayout) bindings[15],
                (TextView) bindings[17],
                (CardView) bindings[0],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[14],
                (LinearLayout) bindings[12],
                (TextView) bindings[2],
                (LinearLayout) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[21],
                (View) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[35],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (View) bindings[38],
                (View) bindings[39],
                (View) bindings[40],
                (View) bindings[41]);
            binding.mDirtyFlags = -1L;
            // In this layout the root view is the named cardView field, slot 0. Its tag is cleared
            // through the field, and the binding is then stored on the root under the id below
            // instead of through setRootTag.
            binding.cardView.setTag(null);
            // Registers the binding as the root view's data binding tag
            view.setTag(2131363015, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for business_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSCARDTHUMBNAIL: {
          if ("layout/business_card_thumbnail_0".equals(tag)) {
            return new BusinessCardThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_card_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDCONTACT: {
          if ("layout/dialog_add_contact_0".equals(tag)) {
            return new DialogAddContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMONTHYEARPICKER: {
          if ("layout/dialog_month_year_picker_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                DialogMonthYearPickerBindingImpl.sViewsWithIds);
            DialogMonthYearPickerBindingImpl binding = new DialogMonthYearPickerBindingImpl(component, view,
                (NumberPicker) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_month_year_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCUSTOMER: {
          if ("layout/item_list_customer_0".equals(tag)) {
            return new ItemListCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSECTION: {
          if ("layout/item_list_section_0".equals(tag)) {
            // With a count of 1 and no includes or id table, the array holds only the root, and
            // here that root is the TextView itself.
            TextView root = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ItemListSectionBindingImpl binding = new ItemListSectionBindingImpl(component, view, root);
            binding.mDirtyFlags = -1L;
            // sectionText is the root view, so clearing its tag clears the root's layout tag
            // before the binding is stored on it.
            binding.sectionText.setTag(null);
            // Registers the binding as the root view's data binding tag
            view.setTag(2131363015, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_list_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMERNUMBERSTEPPER: {
          if ("layout/layout_customer_number_stepper_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                LayoutCustomerNumberStepperBindingImpl.sViewsWithIds);
            LayoutCustomerNumberStepperBindingImpl binding = new LayoutCustomerNumberStepperBindingImpl(component, view,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (EditText) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_customer_number_stepper is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSPRODUCTLISTHEADER: {
          if ("layout/layout_pos_product_list_header_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                LayoutPosProductListHeaderBindingImpl.sViewsWithIds);
            LayoutPosProductListHeaderBindingImpl binding = new LayoutPosProductListHeaderBindingImpl(component, view,
                (LinearLayout) bindings[0]);
            binding.mDirtyFlags = -1L;
            // headerLayout is slot 0, the root view, so this clears the root's own tag.
            binding.headerLayout.setTag(null);
            // Registers the binding as the root view's data binding tag
            view.setTag(2131363015, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_pos_product_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTLISTHEADER: {
          if ("layout/layout_product_list_header_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                LayoutProductListHeaderBindingImpl.sViewsWithIds);
            LayoutProductListHeaderBindingImpl binding = new LayoutProductListHeaderBindingImpl(component, view,
                (LinearLayout) bindings[0],
                (TextView) bindings[3]);
            binding.mDirtyFlags = -1L;
            binding.headerLayout.setTag(null);
            // Registers the binding as the root view's data binding tag
            view.setTag(2131363015, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_product_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_POSNUMBERSTEPPER: {
          if ("layout/pos_number_stepper_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                PosNumberStepperBindingImpl.sViewsWithIds);
            PosNumberStepperBindingImpl binding = new PosNumberStepperBindingImpl(component, view,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (EditText) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for pos_number_stepper is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMINVENTORYDETAIL: {
          if ("layout/row_item_inventory_detail_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                RowItemInventoryDetailBindingImpl.sViewsWithIds);
            RowItemInventoryDetailBindingImpl binding = new RowItemInventoryDetailBindingImpl(component, view,
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10]);
            binding.mDirtyFlags = -1L;
            binding.boundText.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.boundSubtext.setTag(null);
            binding.boundView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for row_item_inventory_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONSUCCESSANIMATIONLAYOUT: {
          if ("layout/transaction_success_animation_layout_0".equals(tag)) {
            // This layout's binding is built from an array of root views, so the single root view
            // is wrapped in a one-element array. The array form of getDataBinder below handles the
            // same layout when several roots are given.
            return new TransactionSuccessAnimationLayoutBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for transaction_success_animation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UTANGPAYMENTRECEIPTLAYOUT: {
          if ("layout/utang_payment_receipt_layout_0".equals(tag)) {
            // With 53 slots, the highest index cast below is 52. Any index added here must stay
            // under the count passed to mapBindings.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 53, null,
                UtangPaymentReceiptLayoutBindingImpl.sViewsWithIds);
            UtangPaymentReceiptLayoutBindingImpl binding = new UtangPaymentReceiptLayoutBindingImpl(component, view,
                (View) bindings[18],
                (View) bindings[51],
                (View) bindings[27],
                (Group) bindings[13],
                (View) bindings[5],
                (ConstraintLayout) bindings[37],
                (ConstraintLayout) bindings[15],
                (Group) bindings[28],
                (ConstraintLayout) bindings[44],
                (View) bindings[8],
                (TextView) bindings[40],
                (View) bindings[41],
                (View) bindings[34],
                (TextView) bindings[31],
                (TextView) bindings[29],
                (View) bindings[43],
                (TextView) bindings[42],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[52],
                (TextView) bindings[21],
                (TextView) bindings[4],
                (TextView) bindings[24],
                (TextView) bindings[39],
                (TextView) bindings[38],
                (TextView) bindings[33],
                (TextView) bindings[32],
                (TextView) bindings[30],
                (TextView) bindings[26],
                (TextView) bindings[17],
                (TextView) bindings[3],
                (TextView) bindings[20],
                (TextView) bindings[36],
                (TextView) bindings[35],
                (TextView) bindings[6],
                (TextView) bindings[7]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for utang_payment_receipt_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not owned by this mapper, and returning null rather than throwing is
    // what allows the dependency mappers to be tried.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the first root alone. The remaining roots are passed through without
      // a check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRANSACTIONSUCCESSANIMATIONLAYOUT: {
          if ("layout/transaction_success_animation_layout_0".equals(tag)) {
            return new TransactionSuccessAnimationLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for transaction_success_animation_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is "_all", and the other ids follow the variable names in alphabetical order. An id
      // must stay unique, because a second put with the same key replaces the first name.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "customer");
      sKeys.put(3, "dialog");
      sKeys.put(4, "imageSrc");
      sKeys.put(5, "isDebit");
      sKeys.put(6, "item");
      sKeys.put(7, "onCustomerClick");
      sKeys.put(8, "sectionTitle");
      sKeys.put(9, "transactionType");
      sKeys.put(10, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must be the exact tag strings tested in getDataBinder, and the values are the same
     * R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP. The capacity of 22 matches the number of
     * entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_business_card_0", com.garlazo.R.layout.activity_business_card);
      sKeys.put("layout/activity_customer_0", com.garlazo.R.layout.activity_customer);
      sKeys.put("layout/activity_customer_list_0", com.garlazo.R.layout.activity_customer_list);
      sKeys.put("layout/activity_customer_new_0", com.garlazo.R.layout.activity_customer_new);
      sKeys.put("layout/activity_inventory_history_details_0", com.garlazo.R.layout.activity_inventory_history_details);
      sKeys.put("layout/activity_webview_vida_0", com.garlazo.R.layout.activity_webview_vida);
      sKeys.put("layout/bottom_sheet_bank_account_list_0", com.garlazo.R.layout.bottom_sheet_bank_account_list);
      sKeys.put("layout/bottom_sheet_dialog_edit_stock_0", com.garlazo.R.layout.bottom_sheet_dialog_edit_stock);
      sKeys.put("layout/bottom_sheet_dialog_manage_stock_0", com.garlazo.R.layout.bottom_sheet_dialog_manage_stock);
      sKeys.put("layout/business_card_layout_0", com.garlazo.R.layout.business_card_layout);
      sKeys.put("layout/business_card_thumbnail_0", com.garlazo.R.layout.business_card_thumbnail);
      sKeys.put("layout/dialog_add_contact_0", com.garlazo.R.layout.dialog_add_contact);
      sKeys.put("layout/dialog_month_year_picker_0", com.garlazo.R.layout.dialog_month_year_picker);
      sKeys.put("layout/item_list_customer_0", com.garlazo.R.layout.item_list_customer);
      sKeys.put("layout/item_list_section_0", com.garlazo.R.layout.item_list_section);
      sKeys.put("layout/layout_customer_number_stepper_0", com.garlazo.R.layout.layout_customer_number_stepper);
      sKeys.put("layout/layout_pos_product_list_header_0", com.garlazo.R.layout.layout_pos_product_list_header);
      sKeys.put("layout/layout_product_list_header_0", com.garlazo.R.layout.layout_product_list_header);
      sKeys.put("layout/pos_number_stepper_0", com.garlazo.R.layout.pos_number_stepper);
      sKeys.put("layout/row_item_inventory_detail_0", com.garlazo.R.layout.row_item_inventory_detail);
      sKeys.put("layout/transaction_success_animation_layout_0", com.garlazo.R.layout.transaction_success_animation_layout);
      sKeys.put("layout/utang_payment_receipt_layout_0", com.garlazo.R.layout.utang_payment_receipt_layout);
    }
  }
}
