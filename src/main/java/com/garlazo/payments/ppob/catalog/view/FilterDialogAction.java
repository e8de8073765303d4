/*
 * Opens a filter dialog on the held activity and returns Unit. Variant 0 reads the category groups
 * from a ShowFilter event and shows a CatalogFilterDialog; picking an entry calls
 * CatalogActivity.clickFilter with the chosen string. Any other variant treats the payload as a
 * list and shows a PromoFilterDialog; picking an entry calls PromotionActivity.clickFilter with
 * the position and item.
 */
package com.garlazo.payments.ppob.catalog.view;

import com.garlazo.activities.superclasses.BaseActivity;
import com.garlazo.payments.data.model.ppob.CategoryGroupsItem;
import com.garlazo.payments.data.model.ppob.FilterGroupsItem;
import com.garlazo.payments.ppob.catalog.viewmodel.PpobCatalogViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterDialogAction implements Function0<Unit> {
    public final int variant;
    public final BaseActivity activity;
    public final Object data;

    public FilterDialogAction(BaseActivity baseActivity, Object data, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        Object payload = this.data;
        BaseActivity host = this.activity;
        switch (this.variant) {
            case 0:
                Object catalogFlag = CatalogActivity.Companion;
                // Here the payload must be a PpobCatalogViewModel.ShowFilter event; any other
                // object makes the cast throw.
                List<CategoryGroupsItem> list = ((PpobCatalogViewModel.Event.ShowFilter) ((PpobCatalogViewModel.Event) payload)).categoryList.getCategoryGroups();
                CatalogActivity catalogActivity = (CatalogActivity) host;
                Function1<String, Unit> listener = category -> {
                    catalogActivity.clickFilter(category);
                    return Unit.INSTANCE;
                };
                // Each invoke builds and shows a new dialog; no dialog is reused between calls.
                new CatalogFilterDialog(catalogActivity, list, listener).show();
                break;
            default:
                PromotionActivity promotionActivity = (PromotionActivity) host;
                Function2<Integer, FilterGroupsItem, Unit> promoListener = (position, item) -> {
                    promotionActivity.clickFilter(position, item);
                    return Unit.INSTANCE;
                };
                // Raw list cast, so the element types are not checked at this point.
                List promoList = (List) payload;
                new PromoFilterDialog(promotionActivity, promoList, promoListener).show();
                break;
        }
        return unit;
    }
}
