/*
 * Binds a Kotlin Function1 to one of six static handlers. Two captured objects and a flag travel
 * with the call argument, and their casts depend on kind. The two constructors differ only in
 * parameter order and fill the same four fields.
 */
package com.garlazo.activities.expense;

// Function that forwards its argument, together with two captured values and a flag, to the handler selected by kind.
public final class DispatchingFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Cast per kind: a view model in kinds 0 to 3, a String in kind 4, and a DAO in the default
     * branch.
     */
    public final java.lang.Object first;
    /**
     * Cast per kind: a Parcelable array in kind 0, a String in kinds 1 to 3, a PaymentStatus in
     * kind 4, and a List in the default branch.
     */
    public final java.lang.Object second;
    /**
     * Passed unchanged to whichever handler kind selects.
     */
    public final boolean flag;
    public final int kind;

    public DispatchingFunction(java.lang.Object first, java.lang.Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (kind) {
            case 0:
                java.util.List list = (java.util.List) obj;
                // The call argument is the loaded product list; the handler also gets the captured
                // Parcelable array and flag.
                return ProductListViewModel.onProductsLoaded((ProductListViewModel) first, (android.os.Parcelable[]) second, flag, list);
            case 1:
                java.lang.String s = (java.lang.String) obj;
                // Here flag comes first, then the activity and the captured String, with the
                // invoked String last.
                return com.garlazo.activities.productcategory.view.ProductCategoryActivity.submitCategoryName(flag, (com.garlazo.activities.productcategory.view.ProductCategoryActivity) first, (java.lang.String) second, s);
            case 2:
                com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseState state = (com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseState) obj;
                return com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseViewModel.selectCategoryState((com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseViewModel) first, (java.lang.String) second, flag, state);
            case 3:
                com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeState state2 = (com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeState) obj;
                return com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeViewModel.applyCategorySelection((com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeViewModel) first, (java.lang.String) second, flag, state2);
            case 4:
                com.garlazo.feature.transaction.record.screen.TransactionRecordState state3 = (com.garlazo.feature.transaction.record.screen.TransactionRecordState) obj;
                // Unlike kinds 2 and 3, first is the String and second a PaymentStatus here, so a
                // swapped constructor call fails at this cast.
                return com.garlazo.feature.transaction.record.screen.TransactionRecordViewModel.completeRecordState(flag, (java.lang.String) first, (com.garlazo.data.transaction.api.model.PaymentStatus) second, state3);
            default:
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
                // Any kind above 4 treats the argument as a coroutine Continuation and passes it
                // to the DAO's static method with the captured list and flag.
                return com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.dao.ArticlesDao_Impl.d((com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.dao.ArticlesDao_Impl) first, (java.util.List) second, flag, continuation);
        }
    }

    /**
     * Same fields as the other constructor, with flag taken first.
     */
    public DispatchingFunction(boolean flag, java.lang.Object first, java.lang.Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
