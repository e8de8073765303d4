/*
 * Implements one zero-argument Kotlin function whose result depends on the index fixed when the
 * object is built. invoke switches on that index and does one of these: creates a new sync
 * repository or adapter, fetches a shared-preferences file, builds an image-pick intent, or only
 * loads a class and returns Unit. The cases that create objects make a new object on every call,
 * so a caller that wants one shared instance must keep it itself. Indices 0 to 28 have their own
 * cases. Any other value, such as 29 or -1, falls to the default and returns a new
 * CustomerStoreRepo.
 */
package com.garlazo.datasync.restore;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.garlazo.Application;
import com.garlazo.datasync.repository.AppExpenseCategoryStoreRepo;
import com.garlazo.datasync.repository.AppExpenseTransactionStoreRepo;
import com.garlazo.datasync.repository.AppInventoryHistoryStoreRepo;
import com.garlazo.datasync.repository.AppTransactionItemStoreRepo;
import com.garlazo.datasync.repository.AppUserProductStoreRepo;
import com.garlazo.datasync.repository.BookStoreRepo;
import com.garlazo.datasync.repository.CustomerStoreRepo;
import com.garlazo.datasync.repository.TransactionStoreRepo;
import com.garlazo.feature.transaction.record.fragment.expense.adapter.TransactionProductExpenseAdapter;
import com.garlazo.feature.transaction.record.fragment.income.adapter.TransactionProductIncomeAdapter;
import com.garlazo.home.security.SecurityAwarenessManager;
import com.garlazo.lib.webview.BaseWebviewActivity;
import com.garlazo.payments.PaymentHistoryDetailsActivity;
import com.garlazo.payments.checkout.PaymentCheckoutActivity;
import com.garlazo.payments.core.view.PaymentStatusActivity;
import com.garlazo.payments.pin.NewPaymentPinActivity;
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity;
import com.garlazo.payments.ppob.train.view.TrainTicketDetailsActivity;
import com.garlazo.payments.ppob.train.view.TrainTicketWebviewActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared Function0 whose body is selected by index.
public final /* synthetic */ class IndexedSupplier implements Function0 {
    /**
     * The index is final, so each instance always yields the same kind of result.
     */
    public final /* synthetic */ int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Cases that exist only for their side effects return Unit.INSTANCE, which is the value of
        // a Kotlin function returning Unit.
        Unit unit = Unit.INSTANCE;
        switch (index) {
        // Different indices can give equal results: 0, 3, 21 and 28 each give a new BookStoreRepo,
        // and 1, 4 and 27 give a CustomerStoreRepo, as the default does.
        case 0: return new BookStoreRepo();
        case 1: return new CustomerStoreRepo();
        case 2: return new TransactionStoreRepo();
        case 3: return new BookStoreRepo();
        case 4: return new CustomerStoreRepo();
        case 5: return new TransactionStoreRepo();
        // Indices 6 and 24 both create an AppTransactionItemStoreRepo.
        case 6: return new AppTransactionItemStoreRepo();
        case 7: return new TransactionProductExpenseAdapter();
        case 8: return new TransactionProductIncomeAdapter();
        case 9: {
            // Reading this static instance initializes SecurityAwarenessManager before the
            // preferences are fetched. Private mode keeps the file readable only by this app.
            SecurityAwarenessManager manager = SecurityAwarenessManager.INSTANCE;
            return Application.appContext.getSharedPreferences("security_awareness_prefs", Context.MODE_PRIVATE);
        }
        case 10: {
            // Like case 9, this reads a companion first. It then returns an ACTION_PICK intent
            // aimed at the external images content URI. The intent has no component, so the system
            // picks a handler when it is started.
            BaseWebviewActivity.Companion companion = BaseWebviewActivity.Companion;
            return new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        case 11: {
            // Cases 11, 12, 14, 15 and 18–20 only read a static field of a class (its companion, which
            // initializes the class) and yield Unit,
            // so callers get no value from them.
            Object clinit = PaymentHistoryDetailsActivity.Companion;
            return unit;
        }
        case 12: {
            Object clinit = PaymentCheckoutActivity.Companion;
            return unit;
        }
        // Cases 13, 16 and 17 return Unit without touching any class.
        case 13: return unit;
        case 14: {
            Object clinit = PaymentStatusActivity.Companion;
            return unit;
        }
        case 15: {
            Object clinit = NewPaymentPinActivity.Companion;
            return unit;
        }
        case 16: return unit;
        case 17: return unit;
        case 18: {
            Object clinit = PpobOrderFormActivity.Companion;
            return unit;
        }
        case 19: {
            Object clinit = TrainTicketDetailsActivity.Companion;
            return unit;
        }
        case 20: {
            Object clinit = TrainTicketWebviewActivity.Companion;
            return unit;
        }
        // Indices 21 to 28 create the app store repositories one after another. 21 and 28 both
        // give a BookStoreRepo.
        case 21: return new BookStoreRepo();
        case 22: return new AppExpenseCategoryStoreRepo();
        case 23: return new AppExpenseTransactionStoreRepo();
        case 24: return new AppTransactionItemStoreRepo();
        case 25: return new AppUserProductStoreRepo();
        case 26: return new AppInventoryHistoryStoreRepo();
        case 27: return new CustomerStoreRepo();
        case 28: return new BookStoreRepo();
        default : return new CustomerStoreRepo();
        }
    }
}
