/*
 * Maps this module's Android layout resources to data-binding classes for the data-binding
 * runtime. A static table translates each `R.layout` id into a small local constant. The two
 * `getDataBinder` methods switch on that constant, check that the root view's tag names the same
 * layout, and construct the matching binding. `getLayoutId` runs the other way, from a tag string
 * back to a resource id. `convertBrIdToString` names binding variables by numeric id, and
 * `collectDependencies` lists three further mappers whose layouts this class does not handle.
 */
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
 * Adding a layout here needs four matching edits: a new local constant, an entry in
 * `INTERNAL_LAYOUT_ID_LOOKUP`, a case in the switch of `getDataBinder(component, view, layoutId)`,
 * and a tag entry in `InnerLayoutIdLookup`. If one is missed, lookups return null or 0, or the
 * call throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 22 with no gaps, and none is 0. `SparseIntArray.get` returns 0 for
   * a missing key, so 0 is kept free to mean that this mapper does not know the layout.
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
   * The map has one key per layout handled here, so its initial capacity of 22 matches the 22
   * entries put below. The keys are real resource ids, which are large numbers; the values are the
   * small constants above, which the switch statements can use as case labels.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once when the class is initialised, so the table is full before any instance method
    // reads it. Each resource id is put once, so no entry overwrites another.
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
    // The list is sized for the three mappers added below. They cover layouts and binding
    // variables from other libraries and modules, which this class's own lookups do not contain.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlazo.base_android.DataBinderMapperImpl());
    result.add(new id.lanvira.privypass_liveness.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0. That skips the whole switch and the method
    // returns null instead of throwing. For example, `R.layout.item_list_customer` yields 14,
    // which leads to `ItemListCustomerBindingImpl`.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout handled here requires the root view to carry a tag. A view with no tag fails
      // at once with a `RuntimeException`, before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: the tag must equal the exact string `layout/<name>_0`, and
      // then the matching binding is built on the view. Any other tag, such as one naming a
      // different layout, throws an `IllegalArgumentException` that shows the tag received. There
      // is no fallthrough, because every branch either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUSINESSCARD: {
          // `equals` is called on the string literal, so a tag of another type, such as an
          // `Integer`, compares false and throws below rather than causing a `ClassCastException`.
          if ("layout/activity_business_card_0".equals(tag)) {
            return new ActivityBusinessCardBindingImpl(component, view);
          }
          // The resource id already chose this case, so a mismatched tag means the view does not
          // match the layout requested, and the call stops instead of building the wrong binding.
          throw new IllegalArgumentException("The tag for activity_business_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMER: {
          if ("layout/activity_customer_0".equals(tag)) {
            return new ActivityCustomerBindingImpl(component, view);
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
            return new ActivityCustomerNewBindingImpl(component, view);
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
            return new ActivityWebviewVidaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_vida is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETBANKACCOUNTLIST: {
          if ("layout/bottom_sheet_bank_account_list_0".equals(tag)) {
            return new BottomSheetBankAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_bank_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGEDITSTOCK: {
          if ("layout/bottom_sheet_dialog_edit_stock_0".equals(tag)) {
            return new BottomSheetDialogEditStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_edit_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGMANAGESTOCK: {
          if ("layout/bottom_sheet_dialog_manage_stock_0".equals(tag)) {
            return new BottomSheetDialogManageStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_manage_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSCARDLAYOUT: {
          if ("layout/business_card_layout_0".equals(tag)) {
            return new BusinessCardLayoutBindingImpl(component, view);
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
            return new DialogMonthYearPickerBindingImpl(component, view);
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
            return new ItemListSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_section is invalid. Received: " + tag);
        }
        // Both `LayoutCustomerNumberStepperBinding` and its `Impl` are imported, but only the
        // `Impl` is built here.
        case  LAYOUT_LAYOUTCUSTOMERNUMBERSTEPPER: {
          if ("layout/layout_customer_number_stepper_0".equals(tag)) {
            return new LayoutCustomerNumberStepperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_customer_number_stepper is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSPRODUCTLISTHEADER: {
          if ("layout/layout_pos_product_list_header_0".equals(tag)) {
            return new LayoutPosProductListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pos_product_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTLISTHEADER: {
          if ("layout/layout_product_list_header_0".equals(tag)) {
            return new LayoutProductListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_POSNUMBERSTEPPER: {
          if ("layout/pos_number_stepper_0".equals(tag)) {
            return new PosNumberStepperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_number_stepper is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMINVENTORYDETAIL: {
          if ("layout/row_item_inventory_detail_0".equals(tag)) {
            return new RowItemInventoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_inventory_detail is invalid. Received: " + tag);
        }
        // This layout is the only one whose binding constructor takes an array of views. In this
        // single-view path the one root is wrapped in a one-element array. The array overload
        // below also handles this same layout.
        case  LAYOUT_TRANSACTIONSUCCESSANIMATIONLAYOUT: {
          if ("layout/transaction_success_animation_layout_0".equals(tag)) {
            return new TransactionSuccessAnimationLayoutBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for transaction_success_animation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UTANGPAYMENTRECEIPTLAYOUT: {
          if ("layout/utang_payment_receipt_layout_0".equals(tag)) {
            return new UtangPaymentReceiptLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for utang_payment_receipt_layout is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached for resource ids unknown to this mapper. A known id whose local
    // constant had no case would also end here, which is why the four tables above must stay in
    // step.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before `views[0]` is read, which would otherwise throw
    // `ArrayIndexOutOfBoundsException`.
    if(views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown resource id again yields 0
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // binding without any check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // `LAYOUT_TRANSACTIONSUCCESSANIMATIONLAYOUT` is the only case in this switch. A resource id
      // for any other known layout finds no case and falls through to the null return below, even
      // though it has a tag.
      switch(localizedLayoutId) {
        case  LAYOUT_TRANSACTIONSUCCESSANIMATIONLAYOUT: {
          if ("layout/transaction_success_animation_layout_0".equals(tag)) {
            // The whole array is passed on unchanged, so the binding receives every root view, not
            // only the first one that was checked.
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
    // A null tag returns 0 before the map lookup, matching the 0 returned for an unknown tag
    // below.
    if (tag == null) {
      return 0;
    }
    // `HashMap.get` returns null for an absent key. The conditional turns that into 0 before
    // unboxing, which avoids a `NullPointerException`. For example,
    // `layout/business_card_layout_0` returns `R.layout.business_card_layout`, and
    // `layout/unknown_0` returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for an id with no entry, so any id outside 0 to 10 gives
    // null. That null is returned as it is, not replaced by a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the names of the binding variables by numeric id. The map is filled in a static block
   * when this nested class is first used.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 11 matches the ids 0 to 10 put below. The names are in alphabetical order
     * with no gaps, and id 0 is `_all`, the entry that stands for every variable at once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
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

  /**
   * Holds the reverse direction of `INTERNAL_LAYOUT_ID_LOOKUP`, keyed by the tag strings that
   * `getDataBinder` compares against. A tag here must be spelled exactly as in the matching switch
   * case. Otherwise `getLayoutId` and `getDataBinder` will disagree about the same view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * There are 22 entries, one per layout, mirroring the resource-id table. Every tag ends in
     * `_0`, and every value is a resource id rather than a local constant, so the result can be
     * passed straight back into `getDataBinder`.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is unique, so `put` never replaces an earlier entry. The table is complete once
      // the static block ends and is only read afterwards.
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
