/*
 * Declares the Dagger and Hilt component tree for the app. It has one root singleton component and
 * seven subcomponents. Each is an abstract class whose annotation lists the modules it owns and
 * whose interfaces name the injectors and entry points it must serve. Parent and child are linked
 * only by the seven small builder modules at the bottom, each naming one subcomponent and binding
 * its Builder to the matching Hilt builder interface. The tree runs from SingletonC to
 * ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and ViewModelC, from
 * ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. A child sees its
 * ancestors' bindings, never a sibling's.
 */
package com.garlazo;

import com.garlazo.activities.SplashActivity_GeneratedInjector;
import com.garlazo.activities.WebviewActivity_GeneratedInjector;
import com.garlazo.activities.addcustomer.detail.CustomerActivity_GeneratedInjector;
import com.garlazo.activities.bulktransaction.view.BulkTransactionActivity_GeneratedInjector;
import com.garlazo.activities.bulktransaction.view.BulkTransactionFragment_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardAutoRecordSummary.BusinessDashboardTransactionsCardFragment_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardCashbackFragment_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardInfoFragment_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardMainActivity_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardModalFragment_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardPaymentListFragment_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardPaymentSectionFragment_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardStockFragment_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardTipsEmptyFragment_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardTransaksiFragment_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardUtangFragment_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardWelcomeActivity_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.BusinessTransaksiCreditFragment_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.BusinessTransaksiDebitFragment_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.CashBusinessTransaksiFragment_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.NoCashBusinessTransaksiFragment_GeneratedInjector;
import com.garlazo.activities.businessdashboard.view.TransactionCategoryBreakUpFragment_GeneratedInjector;
import com.garlazo.activities.card.newcard.NewBusinessCardActivity_GeneratedInjector;
import com.garlazo.activities.catalogproduct.view.CatalogProductActivity_GeneratedInjector;
import com.garlazo.activities.categorydetail.CashDetailActivity_GeneratedInjector;
import com.garlazo.activities.customer.CustomerTab_GeneratedInjector;
import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailActivity_GeneratedInjector;
import com.garlazo.activities.customer.transactiondetail.TransactionDetailExpandedActivity_GeneratedInjector;
import com.garlazo.activities.edc.cardhistory.ui.CardTransactionHistoryActivity_GeneratedInjector;
import com.garlazo.activities.edc.cardhistory.ui.CardTransactionSortingBottomSheet_GeneratedInjector;
import com.garlazo.activities.edc.orderdetail.ui.EdcOrderDetailsActivity_GeneratedInjector;
import com.garlazo.activities.expense.IncomeExpenseTab_GeneratedInjector;
import com.garlazo.activities.expense.NewCashTransactionActivity_GeneratedInjector;
import com.garlazo.activities.expense.ProductListActivity_GeneratedInjector;
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity_GeneratedInjector;
import com.garlazo.activities.geolocation.view.BusinessAddressActivity_GeneratedInjector;
import com.garlazo.activities.geolocation.view.BusinessAddressFragment_GeneratedInjector;
import com.garlazo.activities.geolocation.view.GeoLocationFragment_GeneratedInjector;
import com.garlazo.activities.geolocation.view.MapsActivity_GeneratedInjector;
import com.garlazo.activities.home.MainActivity_GeneratedInjector;
import com.garlazo.activities.homepage.view.HomeBnplFragment_GeneratedInjector;
import com.garlazo.activities.homepage.view.HomeFragment_GeneratedInjector;
import com.garlazo.activities.homepage.view.HomeLoyaltyFragment_GeneratedInjector;
import com.garlazo.activities.homepage.view.HomeSaldoFragment_GeneratedInjector;
import com.garlazo.activities.homepage.view.HomeTopBlueFragment_GeneratedInjector;
import com.garlazo.activities.homepage.view.SubscriptionEntryPointFragment_GeneratedInjector;
import com.garlazo.activities.inventory.detail.EditStockActivity_GeneratedInjector;
import com.garlazo.activities.inventory.detail.EditStockBottomSheetFragment_GeneratedInjector;
import com.garlazo.activities.inventory.detail.InventoryHistoryDetailActivity_GeneratedInjector;
import com.garlazo.activities.inventory.detail.ManageStockBottomSheetFragment_GeneratedInjector;
import com.garlazo.activities.invoice.InvoiceSettingActivity_GeneratedInjector;
import com.garlazo.activities.livelinesscheck.CameraLivelinessActivity_GeneratedInjector;
import com.garlazo.activities.marketing.MarketingActivity_GeneratedInjector;
import com.garlazo.activities.navigation.SideNavActivity_GeneratedInjector;
import com.garlazo.activities.notification.NotificationActivity_GeneratedInjector;
import com.garlazo.activities.onboarding.LoginActivity_GeneratedInjector;
import com.garlazo.activities.onboarding.NewLoginActivity_GeneratedInjector;
import com.garlazo.activities.onboarding.NewVerifyOtpActivity_GeneratedInjector;
import com.garlazo.activities.onboarding.VerifyOtpActivity_GeneratedInjector;
import com.garlazo.activities.onboarding.form.CategoryListFormFragment_GeneratedInjector;
import com.garlazo.activities.onboarding.form.CategorySelectorFragment_GeneratedInjector;
import com.garlazo.activities.payment.PaymentTabFragment_GeneratedInjector;
import com.garlazo.activities.pos.EditPosStockBottomSheetFragment_GeneratedInjector;
import com.garlazo.activities.pos.PosActivity_GeneratedInjector;
import com.garlazo.activities.pos.PosCartFragment_GeneratedInjector;
import com.garlazo.activities.pos.PosPaymentFragment_GeneratedInjector;
import com.garlazo.activities.pos.PosStoreFrontFragment_GeneratedInjector;
import com.garlazo.activities.pos.experiments.CashPaymentFragment_GeneratedInjector;
import com.garlazo.activities.pos.experiments.NonCashPaymentFragment_GeneratedInjector;
import com.garlazo.activities.pos.experiments.PosPaymentWalletFragment_GeneratedInjector;
import com.garlazo.activities.print.NotesMissionActivity_GeneratedInjector;
import com.garlazo.activities.print.UserProfileMissionSuccessBottomSheet_GeneratedInjector;
import com.garlazo.activities.productcategory.view.CategoryAssociatorActivity_GeneratedInjector;
import com.garlazo.activities.productcategory.view.ProductCategoryActivity_GeneratedInjector;
import com.garlazo.activities.profile.ProfileTabFragment_GeneratedInjector;
import com.garlazo.activities.profile.businessprofile.AdditionalInformationFragment_GeneratedInjector;
import com.garlazo.activities.profile.businessprofile.BusinessOperationalInformationActivity_GeneratedInjector;
import com.garlazo.activities.profile.businessprofile.BusinessProfileNativeActivity_GeneratedInjector;
import com.garlazo.activities.profile.businessprofile.NgBusinessProfileActivity_GeneratedInjector;
import com.garlazo.activities.profile.update.BusinessProfileFormActivity_GeneratedInjector;
import com.garlazo.activities.profile.update.EditUserProfileFragment_GeneratedInjector;
import com.garlazo.activities.profile.update.UserProfileDetailsFragment_GeneratedInjector;
import com.garlazo.activities.profile.update.dialogs.UserProfileActivity_GeneratedInjector;
import com.garlazo.activities.referral.leaderboard.LeaderboardWebviewActivity_GeneratedInjector;
import com.garlazo.activities.referral.payment_referral.ReferralActivity_GeneratedInjector;
import com.garlazo.activities.selfreminder.SelfReminderActivity_GeneratedInjector;
import com.garlazo.activities.settings.SettingsActivity_GeneratedInjector;
import com.garlazo.activities.superclasses.AppFragment_GeneratedInjector;
import com.garlazo.activities.superclasses.BaseActivity_GeneratedInjector;
import com.garlazo.activities.superclasses.BaseFragment_GeneratedInjector;
import com.garlazo.activities.supplier.AddSupplierActivity_GeneratedInjector;
import com.garlazo.activities.transaction.category.CategoryTransactionsActivity_GeneratedInjector;
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity_GeneratedInjector;
import com.garlazo.analytics.ClevertapMessageListener_GeneratedInjector;
import com.garlazo.bureau.session.BureauSessionRenewal;
import com.garlazo.collectingcalendar.main.CollectingCalendarActivity_GeneratedInjector;
import com.garlazo.commonview.view.BukuTileViewBottomSheet_GeneratedInjector;
import com.garlazo.commonview.view.BukuTileView_GeneratedInjector;
import com.garlazo.contact.ui.ContactSearchFragment_GeneratedInjector;
import com.garlazo.contact.ui.ContactSearchResultsFragment_GeneratedInjector;
import com.garlazo.customersupport.HiltWrapper_CustomerSupport_RouterEntryPoint;
import com.garlazo.customersupport.ui.CustomerSupportWebViewActivity_GeneratedInjector;
import com.garlazo.data.restclient.HeadersInterceptor;
import com.garlazo.dialogs.NoInternetDialogFragment_GeneratedInjector;
import com.garlazo.dialogs.login.LoginBottomSheetDialog_GeneratedInjector;
import com.garlazo.dialogs.login.VerifyOtpBottomSheetDialog_GeneratedInjector;
import com.garlazo.feature.auth.login.numericcaptcha.screen.NumericCaptchaDialogFragment_GeneratedInjector;
import com.garlazo.feature.login.createPassword.screen.ChangePasswordActivity_GeneratedInjector;
import com.garlazo.feature.login.createPassword.screen.CreateNewPasswordActivity_GeneratedInjector;
import com.garlazo.feature.login.createPassword.screen.ForgotPasswordActivity_GeneratedInjector;
import com.garlazo.feature.login.password.screen.PasswordActivity_GeneratedInjector;
import com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormFragment_GeneratedInjector;
import com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormMergedFragment_GeneratedInjector;
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormFragment_GeneratedInjector;
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormMergedFragment_GeneratedInjector;
import com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormFragment_GeneratedInjector;
import com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormMergedFragment_GeneratedInjector;
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormFragment_GeneratedInjector;
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormMergedFragment_GeneratedInjector;
import com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormActivity_GeneratedInjector;
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormActivity_GeneratedInjector;
import com.garlazo.feature.transaction.inventory.screen.TransactionProductInventoryActivity_GeneratedInjector;
import com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseFragment_GeneratedInjector;
import com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeFragment_GeneratedInjector;
import com.garlazo.feature.transaction.record.screen.TransactionRecordActivity_GeneratedInjector;
import com.garlazo.inventory.ui.InventoryFragment_GeneratedInjector;
import com.garlazo.inventory.ui.InventoryHomeFragment_GeneratedInjector;
import com.garlazo.inventory.ui.measurement.StockUnitBottomSheet_GeneratedInjector;
import com.garlazo.inventory.ui.product.AddProductActivity_GeneratedInjector;
import com.garlazo.inventory.ui.product.AddProductFragment_GeneratedInjector;
import com.garlazo.payments.AssistPageActivity_GeneratedInjector;
import com.garlazo.payments.EditPaymentReceiptDialog_GeneratedInjector;
import com.garlazo.payments.PaymentContactActivity_GeneratedInjector;
import com.garlazo.payments.PaymentHistoryDetailsActivity_GeneratedInjector;
import com.garlazo.payments.PaymentTutorialBottomSheet_GeneratedInjector;
import com.garlazo.payments.PaymentsActivity_GeneratedInjector;
import com.garlazo.payments.addbank.AddBankAccountActivity_GeneratedInjector;
import com.garlazo.payments.banklist.BankAccountListActivity_GeneratedInjector;
import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment_GeneratedInjector;
import com.garlazo.payments.bottomsheet.LoyaltyTierDiscountsBottomSheet_GeneratedInjector;
import com.garlazo.payments.bottomsheet.PaymentOptionsBottomSheet_GeneratedInjector;
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet_GeneratedInjector;
import com.garlazo.payments.bottomsheet.PpobSendMessageBottomSheet_GeneratedInjector;
import com.garlazo.payments.checkout.PaymentCategoryActivity_GeneratedInjector;
import com.garlazo.payments.checkout.PaymentCheckoutActivity_GeneratedInjector;
import com.garlazo.payments.core.view.PaymentBankAccountsBS_GeneratedInjector;
import com.garlazo.payments.core.view.PaymentBankValidationBS_GeneratedInjector;
import com.garlazo.payments.core.view.PaymentConfirmationPageActivity_GeneratedInjector;
import com.garlazo.payments.core.view.PaymentInputPageActivity_GeneratedInjector;
import com.garlazo.payments.core.view.PaymentOutActivity_GeneratedInjector;
import com.garlazo.payments.core.view.PaymentRecentAndFavItemFragment_GeneratedInjector;
import com.garlazo.payments.core.view.PaymentStatusActivity_GeneratedInjector;
import com.garlazo.payments.core.view.SearchBankAccountActivity_GeneratedInjector;
import com.garlazo.payments.history.DateFilterBottomSheet_GeneratedInjector;
import com.garlazo.payments.history.OrderHistoryActivity_GeneratedInjector;
import com.garlazo.payments.history.ProductFilterBottomSheet_GeneratedInjector;
import com.garlazo.payments.history.SortingBottomSheet_GeneratedInjector;
import com.garlazo.payments.history.StatusFilterBottomSheet_GeneratedInjector;
import com.garlazo.payments.pin.NewPaymentPinActivity_GeneratedInjector;
import com.garlazo.payments.ppob.base.view.EwalletBillersActivity_GeneratedInjector;
import com.garlazo.payments.ppob.base.view.MultifinanceFragment_GeneratedInjector;
import com.garlazo.payments.ppob.base.view.PacketDataFragment_GeneratedInjector;
import com.garlazo.payments.ppob.base.view.PdamFragment_GeneratedInjector;
import com.garlazo.payments.ppob.base.view.PostpaidListrikNewFragment_GeneratedInjector;
import com.garlazo.payments.ppob.base.view.PostpaidPulsaFragment_GeneratedInjector;
import com.garlazo.payments.ppob.base.view.PpobActivity_GeneratedInjector;
import com.garlazo.payments.ppob.base.view.PpobBillersDialog_GeneratedInjector;
import com.garlazo.payments.ppob.base.view.PrepaidListrikNewFragment_GeneratedInjector;
import com.garlazo.payments.ppob.base.view.PrepaidPulsaFragment_GeneratedInjector;
import com.garlazo.payments.ppob.base.view.RecentAndFavouriteFragment_GeneratedInjector;
import com.garlazo.payments.ppob.base.view.WaterBillAreaDialog_GeneratedInjector;
import com.garlazo.payments.ppob.catalog.view.CatalogActivity_GeneratedInjector;
import com.garlazo.payments.ppob.catalog.view.PromotionActivity_GeneratedInjector;
import com.garlazo.payments.ppob.confirmation.view.PaymentMethodBottomSheet_GeneratedInjector;
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity_GeneratedInjector;
import com.garlazo.payments.ppob.confirmation.view.PpobStatusActivity_GeneratedInjector;
import com.garlazo.payments.ppob.reminders.view.ReminderActivity_GeneratedInjector;
import com.garlazo.payments.ppob.train.view.TrainTicketDetailsActivity_GeneratedInjector;
import com.garlazo.payments.ppob.train.view.TrainTicketWebviewActivity_GeneratedInjector;
import com.garlazo.payments.qris.QrisDateFilterBottomSheet_GeneratedInjector;
import com.garlazo.payments.saldo.TopupSaldoActivity_GeneratedInjector;
import com.garlazo.payments.selectbank.SelectBankActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Only a namespace for the component classes and builder modules. It holds no fields and no
 * behaviour, and every member is a static nested type, so none of them needs an outer instance.
 * The builder modules at the bottom name the components by class literal, and the components name
 * those modules the same way. Renaming or moving a nested type therefore means changing both ends,
 * or the Dagger graph fails to build.
 */
public final class Application_HiltComponents {
  /**
   * Private and empty, so the holder class can never be instantiated. Code reaches the nested
   * components through Hilt's managers and entry points, never through an instance of this class.
   */
  private Application_HiltComponents() {
  }

  @Component(
      modules = {
          androidx.hilt.work.HiltWrapper_WorkerFactoryModule.class,
          com.garlazo.activities.AuthTokenModule.class,
          com.garlazo.activities.edc.cardhistory.di.CardHistoryModule.class,
          com.garlazo.activities.edc.orderdetail.di.EdcOrderDetailModule.class,
          com.garlazo.activities.edc.orderhistory.di.EdcOrderHistoryModule.class,
          com.garlazo.activities.print.di.module.PrintModule.class,
          com.garlazo.base.coroutine.di.module.CoroutineModule.class,
          com.garlazo.base.database.di.module.DaoModule.class,
          com.garlazo.base.database.di.module.DatabaseModule.class,
          com.garlazo.base.lector.di.LectorModule.class,
          com.garlazo.base.logger.di.module.LoggerModule.class,
          com.garlazo.base.matrix.di.module.MatrixModule.class,
          com.garlazo.base.neuro.di.module.NeuroModule.class,
          com.garlazo.base.pin.di.module.PinModule.class,
          com.garlazo.base.remote.di.module.NetworkModule.class,
          com.garlazo.base.remote.di.module.RemoteModule.class,
          com.garlazo.base.telemetry.di.module.TelemetryModule.class,
          com.garlazo.base.time.di.TimeModule.class,
          com.garlazo.base.toolarge.di.module.TooLargeModule.class,
          com.garlazo.base.tracker.di.module.TrackerModule.class,
          com.garlazo.bulk.di.CashCategoryDI.class,
          com.garlazo.bulk.di.TransactionDI.class,
          com.garlazo.bureau.session.di.BureauSessionModule.class,
          com.garlazo.contact.di.ContactDI.class,
          com.garlazo.customersupport.di.CustomerSupportModule.class,
          com.garlazo.data.analytics.di.module.AnalyticsDataModule.class,
          com.garlazo.data.analytics.implementation.appsflyer.di.module.AppsFlyerModule.class,
          com.garlazo.data.analytics.implementation.remote.di.module.AnalyticsRemoteModule.class,
          com.garlazo.data.app.di.module.AppDataModule.class,
          com.garlazo.data.auth.di.module.AuthDataModule.class,
          com.garlazo.data.auth.implementation.remote.di.module.AuthRemoteModule.class,
          com.garlazo.data.business.di.module.BusinessDataModule.class,
          com.garlazo.data.business.implementation.firebase.di.module.BusinessFirebaseModule.class,
          com.garlazo.data.customer.di.module.CustomerDataModule.class,
          com.garlazo.data.image.di.module.ImageDataModule.class,
          com.garlazo.data.image.implementation.firebase.di.module.ImageFirebaseModule.class,
          com.garlazo.data.onboarding.di.module.LoginDataModule.class,
          com.garlazo.data.onboarding.di.module.OnBoardingDataModule.class,
          com.garlazo.data.password.implementation.remote.di.module.LoginRemoteModule.class,
          com.garlazo.data.product.di.module.ProductDataModule.class,
          com.garlazo.data.risk.di.module.RiskDataModule.class,
          com.garlazo.data.risk.implementation.remote.di.module.RiskRemoteModule.class,
          com.garlazo.data.transaction.di.module.TransactionDataModule.class,
          com.garlazo.data.transaction.implementation.remote.di.module.TransactionRemoteModule.class,
          com.garlazo.data.user.di.module.UserDataModule.class,
          com.garlazo.di.AppModule.class,
          com.garlazo.di.DomainModule.class,
          com.garlazo.di.GarlazoMainComponent.class,
          com.garlazo.di.NetworkModule.class,
          com.garlazo.di.UtilityDIModule.class,
          com.garlazo.di.VMFactoryModule.class,
          com.garlazo.feature.transaction.inventory.di.module.TransactionProductInventoryDeeplinkModule.class,
          com.garlazo.internal.config.SecretsModule.class,
          com.garlazo.inventory.di.InventoryDI.class,
          com.garlazo.payments.di.PaymentDI.class,
          dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          dagger.hilt.android.internal.modules.ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
      }
  )
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector,
      BureauSessionRenewal.BureauSessionEntryPoint,
      HiltWrapper_CustomerSupport_RouterEntryPoint,
      HeadersInterceptor.DebugHeaderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          com.garlazo.activities.WebviewViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.bulktransaction.viewmodel.BulkTransactionViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.card.newcard.BusinessCardViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.catalogproduct.viewmodel.CatalogViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.customer.CustomerListViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.edc.cardhistory.viewmodel.CardTransactionHistoryViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.edc.orderdetail.viewmodel.EdcOrderDetailViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.expense.CashListViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.expense.CashTransactionViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.expense.ProductListViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.expense.detail.CashTransactionDetailViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.geolocation.viewmodel.GeoLocationViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.geolocation.viewmodel.MapsViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.homepage.viewmodel.HomePageViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.homepage.viewmodel.HomeTopFragmentViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.inventory.detail.InventoryHistoryDetailViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.invoice.InvoiceSettingViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.livelinesscheck.CameraLivelinessViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.marketing.MarketingViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.navigation.viewmodel.BusinessViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.onboarding.LoginViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.onboarding.VerifyOtpViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.onboarding.form.DetailedBusinessFormViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.onboarding.form.FormViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.payment.PaymentTabViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.pos.viewmodel.PosViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.productcategory.viewmodel.ProductCategoryViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.productcategory.viewmodel.SimpleProductSelectionViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.profile.LoyaltyViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.profile.ProfileTabViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.profile.update.BusinessProfileFormViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.referral.leaderboard.models.LeaderboardWebViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.settings.SettingsViewModel_HiltModules.KeyModule.class,
          com.garlazo.activities.supplier.AddSupplierViewModel_HiltModules.KeyModule.class,
          com.garlazo.appsflyer.AppsFlyerViewModel_HiltModules.KeyModule.class,
          com.garlazo.contact.ui.ContactSearchViewModel_HiltModules.KeyModule.class,
          com.garlazo.feature.auth.login.numericcaptcha.screen.NumericCaptchaDialogViewModel_HiltModules.KeyModule.class,
          com.garlazo.feature.login.createPassword.screen.ChangePasswordViewModel_HiltModules.KeyModule.class,
          com.garlazo.feature.login.createPassword.screen.CreateNewPasswordViewModel_HiltModules.KeyModule.class,
          com.garlazo.feature.login.createPassword.screen.ForgotPasswordViewModel_HiltModules.KeyModule.class,
          com.garlazo.feature.login.password.screen.PasswordScreenViewModel_HiltModules.KeyModule.class,
          com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormViewModel_HiltModules.KeyModule.class,
          com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormViewModel_HiltModules.KeyModule.class,
          com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormViewModel_HiltModules.KeyModule.class,
          com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormViewModel_HiltModules.KeyModule.class,
          com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormViewModel_HiltModules.KeyModule.class,
          com.garlazo.feature.onboarding.form.screen.OnBoardingFormViewModel_HiltModules.KeyModule.class,
          com.garlazo.feature.transaction.inventory.screen.TransactionProductInventoryViewModel_HiltModules.KeyModule.class,
          com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseViewModel_HiltModules.KeyModule.class,
          com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeViewModel_HiltModules.KeyModule.class,
          com.garlazo.feature.transaction.record.screen.TransactionRecordViewModel_HiltModules.KeyModule.class,
          com.garlazo.game.viewmodel.GameViewModel_HiltModules.KeyModule.class,
          com.garlazo.inventory.ui.InventoryViewModel_HiltModules.KeyModule.class,
          com.garlazo.inventory.ui.StockUnitViewModel_HiltModules.KeyModule.class,
          com.garlazo.inventory.ui.product.AddProductViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.addbank.AddBankAccountViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.banklist.BankAccountListViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.checkout.PaymentCategoryViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.checkout.PaymentCheckoutViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.core.viewmodel.PaymentBankAccountBSViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.core.viewmodel.PaymentBankValidationBSViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.core.viewmodel.PaymentConfirmationViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.core.viewmodel.PaymentInputViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.core.viewmodel.PaymentOutViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.core.viewmodel.PaymentRecentAndFavouriteViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.core.viewmodel.PaymentStatusViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.core.viewmodel.SearchBankAccountItemViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.history.OrderHistoryViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.pin.NewPaymentPinViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.base.viewmodel.BpjsViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.base.viewmodel.EWalletViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.base.viewmodel.EwalletBillersViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.base.viewmodel.InternetAndTvCableViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.base.viewmodel.MultifinanceViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PacketDataViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PdamViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PostpaidListrikNewViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PostpaidPulsaViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PpobBillersViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PpobViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PrepaidListrikViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PrepaidPulsaViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.base.viewmodel.RecentAndFavouriteViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.base.viewmodel.VehicleTaxViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.catalog.viewmodel.PpobCatalogViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.catalog.viewmodel.PromotionViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.confirmation.viewmodel.LoyaltyTierDiscountsBSViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.confirmation.viewmodel.PaymentMethodViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.confirmation.viewmodel.PpobOrderFormViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.confirmation.viewmodel.PpobStatusViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.reminders.viewmodel.ReminderFilterViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.reminders.viewmodel.ReminderPaidViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.ppob.reminders.viewmodel.ReminderViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.qris.QrisDashboardViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.qris.QrisViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.selectbank.SelectPayMethodViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.viewmodels.AssistPageViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.viewmodels.PaymentContactViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.viewmodels.PaymentsViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.viewmodels.PpobBillDetailsBsViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.viewmodels.RiskViewModel_HiltModules.KeyModule.class,
          com.garlazo.payments.viewmodels.TopupSaldoViewModel_HiltModules.KeyModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds nothing to ActivityRetainedComponentBuilder. Dagger supplies the implementation, and
    // ActivityRetainedCBuilderModule binds it to that Hilt type, so SingletonC's ActivityRetained
    // builder entry point can hand it to Hilt's retained component manager. Each build() gives a
    // fresh ActivityRetainedC with empty retained scope.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ClevertapMessageListener_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder with nothing extra. Hilt's ServiceComponentManager gets this
     * builder through SingletonC's ServiceComponentBuilderEntryPoint, gives it the Service, and
     * calls build(). That order holds, because the component cannot exist before the service it
     * serves.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder unchanged. Hilt's ViewComponentManager obtains it
     * from FragmentC through ViewWithFragmentComponentBuilderEntryPoint and passes the View before
     * build(). That entry point is why the builder must live under FragmentC and not ActivityC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          com.garlazo.base.image.di.module.FragmentImagePickerModule.class,
          ViewWithFragmentCBuilderModule.class,
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements BulkTransactionFragment_GeneratedInjector,
      BusinessDashboardTransactionsCardFragment_GeneratedInjector,
      BusinessDashboardCashbackFragment_GeneratedInjector,
      BusinessDashboardInfoFragment_GeneratedInjector,
      BusinessDashboardModalFragment_GeneratedInjector,
      BusinessDashboardPaymentListFragment_GeneratedInjector,
      BusinessDashboardPaymentSectionFragment_GeneratedInjector,
      BusinessDashboardStockFragment_GeneratedInjector,
      BusinessDashboardTipsEmptyFragment_GeneratedInjector,
      BusinessDashboardTransaksiFragment_GeneratedInjector,
      BusinessDashboardUtangFragment_GeneratedInjector,
      BusinessTransaksiCreditFragment_GeneratedInjector,
      BusinessTransaksiDebitFragment_GeneratedInjector,
      CashBusinessTransaksiFragment_GeneratedInjector,
      NoCashBusinessTransaksiFragment_GeneratedInjector,
      TransactionCategoryBreakUpFragment_GeneratedInjector,
      CustomerTab_GeneratedInjector,
      CardTransactionSortingBottomSheet_GeneratedInjector,
      IncomeExpenseTab_GeneratedInjector,
      BusinessAddressFragment_GeneratedInjector,
      GeoLocationFragment_GeneratedInjector,
      HomeBnplFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeLoyaltyFragment_GeneratedInjector,
      HomeSaldoFragment_GeneratedInjector,
      HomeTopBlueFragment_GeneratedInjector,
      SubscriptionEntryPointFragment_GeneratedInjector,
      EditStockBottomSheetFragment_GeneratedInjector,
      ManageStockBottomSheetFragment_GeneratedInjector,
      CategoryListFormFragment_GeneratedInjector,
      CategorySelectorFragment_GeneratedInjector,
      PaymentTabFragment_GeneratedInjector,
      EditPosStockBottomSheetFragment_GeneratedInjector,
      PosCartFragment_GeneratedInjector,
      PosPaymentFragment_GeneratedInjector,
      PosStoreFrontFragment_GeneratedInjector,
      CashPaymentFragment_GeneratedInjector,
      NonCashPaymentFragment_GeneratedInjector,
      PosPaymentWalletFragment_GeneratedInjector,
      UserProfileMissionSuccessBottomSheet_GeneratedInjector,
      ProfileTabFragment_GeneratedInjector,
      AdditionalInformationFragment_GeneratedInjector,
      EditUserProfileFragment_GeneratedInjector,
      UserProfileDetailsFragment_GeneratedInjector,
      AppFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      BukuTileViewBottomSheet_GeneratedInjector,
      BukuTileView_GeneratedInjector,
      ContactSearchFragment_GeneratedInjector,
      ContactSearchResultsFragment_GeneratedInjector,
      NoInternetDialogFragment_GeneratedInjector,
      LoginBottomSheetDialog_GeneratedInjector,
      VerifyOtpBottomSheetDialog_GeneratedInjector,
      NumericCaptchaDialogFragment_GeneratedInjector,
      OnBoardingBusinessCategoryFormFragment_GeneratedInjector,
      OnBoardingBusinessCategoryFormMergedFragment_GeneratedInjector,
      OnBoardingBusinessGoalFormFragment_GeneratedInjector,
      OnBoardingBusinessGoalFormMergedFragment_GeneratedInjector,
      OnBoardingBusinessNameFormFragment_GeneratedInjector,
      OnBoardingBusinessNameFormMergedFragment_GeneratedInjector,
      OnBoardingBusinessPastUsageFormFragment_GeneratedInjector,
      OnBoardingBusinessPastUsageFormMergedFragment_GeneratedInjector,
      TransactionRecordExpenseFragment_GeneratedInjector,
      TransactionRecordIncomeFragment_GeneratedInjector,
      InventoryFragment_GeneratedInjector,
      InventoryHomeFragment_GeneratedInjector,
      StockUnitBottomSheet_GeneratedInjector,
      AddProductFragment_GeneratedInjector,
      EditPaymentReceiptDialog_GeneratedInjector,
      PaymentTutorialBottomSheet_GeneratedInjector,
      BankAccountListBottomSheetFragment_GeneratedInjector,
      LoyaltyTierDiscountsBottomSheet_GeneratedInjector,
      PaymentOptionsBottomSheet_GeneratedInjector,
      PpobBillDetailsBottomSheet_GeneratedInjector,
      PpobSendMessageBottomSheet_GeneratedInjector,
      PaymentBankAccountsBS_GeneratedInjector,
      PaymentBankValidationBS_GeneratedInjector,
      PaymentRecentAndFavItemFragment_GeneratedInjector,
      DateFilterBottomSheet_GeneratedInjector,
      ProductFilterBottomSheet_GeneratedInjector,
      SortingBottomSheet_GeneratedInjector,
      StatusFilterBottomSheet_GeneratedInjector,
      MultifinanceFragment_GeneratedInjector,
      PacketDataFragment_GeneratedInjector,
      PdamFragment_GeneratedInjector,
      PostpaidListrikNewFragment_GeneratedInjector,
      PostpaidPulsaFragment_GeneratedInjector,
      PpobBillersDialog_GeneratedInjector,
      PrepaidListrikNewFragment_GeneratedInjector,
      PrepaidPulsaFragment_GeneratedInjector,
      RecentAndFavouriteFragment_GeneratedInjector,
      WaterBillAreaDialog_GeneratedInjector,
      PaymentMethodBottomSheet_GeneratedInjector,
      QrisDateFilterBottomSheet_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends FragmentComponentBuilder without additions. Hilt's FragmentComponentManager fetches
    // it from ActivityC through FragmentComponentBuilderEntryPoint, binds the Fragment instance
    // and builds, so the Fragment becomes injectable inside FragmentC and ViewWithFragmentC.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule, for views whose context is the activity. Like
   * ViewWithFragmentC it has no modules and no injector interfaces. Views here see activity,
   * retained and singleton bindings but none of FragmentC's, so a binding a view needs from a
   * fragment is missing in this branch.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          com.garlazo.activities.WebviewViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.bulktransaction.viewmodel.BulkTransactionViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.card.newcard.BusinessCardViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.catalogproduct.viewmodel.CatalogViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.customer.CustomerListViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.edc.cardhistory.viewmodel.CardTransactionHistoryViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.edc.orderdetail.viewmodel.EdcOrderDetailViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.expense.CashListViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.expense.CashTransactionViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.expense.ProductListViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.expense.detail.CashTransactionDetailViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.geolocation.viewmodel.GeoLocationViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.geolocation.viewmodel.MapsViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.homepage.viewmodel.HomePageViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.homepage.viewmodel.HomeTopFragmentViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.inventory.detail.InventoryHistoryDetailViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.invoice.InvoiceSettingViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.livelinesscheck.CameraLivelinessViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.marketing.MarketingViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.navigation.viewmodel.BusinessViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.onboarding.LoginViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.onboarding.VerifyOtpViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.onboarding.form.DetailedBusinessFormViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.onboarding.form.FormViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.payment.PaymentTabViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.pos.viewmodel.PosViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.productcategory.viewmodel.ProductCategoryViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.productcategory.viewmodel.SimpleProductSelectionViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.profile.LoyaltyViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.profile.ProfileTabViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.profile.update.BusinessProfileFormViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.referral.leaderboard.models.LeaderboardWebViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.settings.SettingsViewModel_HiltModules.BindsModule.class,
          com.garlazo.activities.settings.di.SettingsFromStateModule.class,
          com.garlazo.activities.supplier.AddSupplierViewModel_HiltModules.BindsModule.class,
          com.garlazo.appsflyer.AppsFlyerViewModel_HiltModules.BindsModule.class,
          com.garlazo.contact.ui.ContactSearchViewModel_HiltModules.BindsModule.class,
          com.garlazo.feature.auth.login.numericcaptcha.di.module.NumericCaptchaScreenModule.class,
          com.garlazo.feature.auth.login.numericcaptcha.screen.NumericCaptchaDialogViewModel_HiltModules.BindsModule.class,
          com.garlazo.feature.login.createPassword.screen.ChangePasswordViewModel_HiltModules.BindsModule.class,
          com.garlazo.feature.login.createPassword.screen.CreateNewPasswordViewModel_HiltModules.BindsModule.class,
          com.garlazo.feature.login.createPassword.screen.ForgotPasswordViewModel_HiltModules.BindsModule.class,
          com.garlazo.feature.login.password.screen.PasswordScreenViewModel_HiltModules.BindsModule.class,
          com.garlazo.feature.onboarding.form.di.module.ChangePasswordScreenModule.class,
          com.garlazo.feature.onboarding.form.di.module.CreatePasswordScreenModule.class,
          com.garlazo.feature.onboarding.form.di.module.ForgotPasswordScreenModule.class,
          com.garlazo.feature.onboarding.form.di.module.OnBoardingFormScreenModule.class,
          com.garlazo.feature.onboarding.form.di.module.PasswordScreenModule.class,
          com.garlazo.feature.onboarding.form.fragment.category.di.module.OnBoardingBusinessCategoryFormScreenModule.class,
          com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormViewModel_HiltModules.BindsModule.class,
          com.garlazo.feature.onboarding.form.fragment.goal.di.module.OnBoardingBusinessGoalFormScreenModule.class,
          com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormViewModel_HiltModules.BindsModule.class,
          com.garlazo.feature.onboarding.form.fragment.name.di.module.OnBoardingBusinessNameFormScreenModule.class,
          com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormViewModel_HiltModules.BindsModule.class,
          com.garlazo.feature.onboarding.form.fragment.past.di.module.OnBoardingBusinessPastUsageFormScreenModule.class,
          com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormViewModel_HiltModules.BindsModule.class,
          com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormViewModel_HiltModules.BindsModule.class,
          com.garlazo.feature.onboarding.form.screen.OnBoardingFormViewModel_HiltModules.BindsModule.class,
          com.garlazo.feature.transaction.inventory.di.module.TransactionProductInventoryScreenModule.class,
          com.garlazo.feature.transaction.inventory.screen.TransactionProductInventoryViewModel_HiltModules.BindsModule.class,
          com.garlazo.feature.transaction.record.di.module.TransactionRecordScreenModule.class,
          com.garlazo.feature.transaction.record.fragment.expense.di.module.TransactionRecordExpenseScreenModule.class,
          com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseViewModel_HiltModules.BindsModule.class,
          com.garlazo.feature.transaction.record.fragment.income.di.module.TransactionRecordIncomeScreenModule.class,
          com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeViewModel_HiltModules.BindsModule.class,
          com.garlazo.feature.transaction.record.screen.TransactionRecordViewModel_HiltModules.BindsModule.class,
          com.garlazo.game.viewmodel.GameViewModel_HiltModules.BindsModule.class,
          com.garlazo.inventory.ui.InventoryViewModel_HiltModules.BindsModule.class,
          com.garlazo.inventory.ui.StockUnitViewModel_HiltModules.BindsModule.class,
          com.garlazo.inventory.ui.product.AddProductViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.addbank.AddBankAccountViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.banklist.BankAccountListViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.checkout.PaymentCategoryViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.checkout.PaymentCheckoutViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.core.viewmodel.PaymentBankAccountBSViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.core.viewmodel.PaymentBankValidationBSViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.core.viewmodel.PaymentConfirmationViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.core.viewmodel.PaymentInputViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.core.viewmodel.PaymentOutViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.core.viewmodel.PaymentRecentAndFavouriteViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.core.viewmodel.PaymentStatusViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.core.viewmodel.SearchBankAccountItemViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.history.OrderHistoryViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.pin.NewPaymentPinViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.base.viewmodel.BpjsViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.base.viewmodel.EWalletViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.base.viewmodel.EwalletBillersViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.base.viewmodel.InternetAndTvCableViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.base.viewmodel.MultifinanceViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PacketDataViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PdamViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PostpaidListrikNewViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PostpaidPulsaViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PpobBillersViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PpobViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PrepaidListrikViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.base.viewmodel.PrepaidPulsaViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.base.viewmodel.RecentAndFavouriteViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.base.viewmodel.VehicleTaxViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.catalog.viewmodel.PpobCatalogViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.catalog.viewmodel.PromotionViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.confirmation.viewmodel.LoyaltyTierDiscountsBSViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.confirmation.viewmodel.PaymentMethodViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.confirmation.viewmodel.PpobOrderFormViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.confirmation.viewmodel.PpobStatusViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.reminders.viewmodel.ReminderFilterViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.reminders.viewmodel.ReminderPaidViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.ppob.reminders.viewmodel.ReminderViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.qris.QrisDashboardViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.qris.QrisViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.selectbank.SelectPayMethodViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.viewmodels.AssistPageViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.viewmodels.PaymentContactViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.viewmodels.PaymentsViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.viewmodels.PpobBillDetailsBsViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.viewmodels.RiskViewModel_HiltModules.BindsModule.class,
          com.garlazo.payments.viewmodels.TopupSaldoViewModel_HiltModules.BindsModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends ViewModelComponentBuilder unchanged. HiltViewModelFactory obtains it through the
    // retained component and builds one ViewModelC per ViewModel it creates, binding that
    // ViewModel's SavedStateHandle. It then looks up the requested class name in the map. Two
    // ViewModels therefore never share a ViewModelC or its scoped bindings.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          com.garlazo.base.image.di.module.ActivityImagePickerModule.class,
          com.garlazo.base.messenger.di.module.MessengerModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements SplashActivity_GeneratedInjector,
      WebviewActivity_GeneratedInjector,
      CustomerActivity_GeneratedInjector,
      BulkTransactionActivity_GeneratedInjector,
      BusinessDashboardMainActivity_GeneratedInjector,
      BusinessDashboardWelcomeActivity_GeneratedInjector,
      NewBusinessCardActivity_GeneratedInjector,
      CatalogProductActivity_GeneratedInjector,
      CashDetailActivity_GeneratedInjector,
      CustomerTransactionDetailActivity_GeneratedInjector,
      TransactionDetailExpandedActivity_GeneratedInjector,
      CardTransactionHistoryActivity_GeneratedInjector,
      EdcOrderDetailsActivity_GeneratedInjector,
      NewCashTransactionActivity_GeneratedInjector,
      ProductListActivity_GeneratedInjector,
      CashTransactionDetailActivity_GeneratedInjector,
      BusinessAddressActivity_GeneratedInjector,
      MapsActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      EditStockActivity_GeneratedInjector,
      InventoryHistoryDetailActivity_GeneratedInjector,
      InvoiceSettingActivity_GeneratedInjector,
      CameraLivelinessActivity_GeneratedInjector,
      MarketingActivity_GeneratedInjector,
      SideNavActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      NewLoginActivity_GeneratedInjector,
      NewVerifyOtpActivity_GeneratedInjector,
      VerifyOtpActivity_GeneratedInjector,
      PosActivity_GeneratedInjector,
      NotesMissionActivity_GeneratedInjector,
      CategoryAssociatorActivity_GeneratedInjector,
      ProductCategoryActivity_GeneratedInjector,
      BusinessOperationalInformationActivity_GeneratedInjector,
      BusinessProfileNativeActivity_GeneratedInjector,
      NgBusinessProfileActivity_GeneratedInjector,
      BusinessProfileFormActivity_GeneratedInjector,
      UserProfileActivity_GeneratedInjector,
      LeaderboardWebviewActivity_GeneratedInjector,
      ReferralActivity_GeneratedInjector,
      SelfReminderActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      AddSupplierActivity_GeneratedInjector,
      CategoryTransactionsActivity_GeneratedInjector,
      CustomerTransactionActivity_GeneratedInjector,
      CollectingCalendarActivity_GeneratedInjector,
      CustomerSupportWebViewActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      CreateNewPasswordActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      PasswordActivity_GeneratedInjector,
      NewOnBoardingFormActivity_GeneratedInjector,
      OnBoardingFormActivity_GeneratedInjector,
      TransactionProductInventoryActivity_GeneratedInjector,
      TransactionRecordActivity_GeneratedInjector,
      AddProductActivity_GeneratedInjector,
      AssistPageActivity_GeneratedInjector,
      PaymentContactActivity_GeneratedInjector,
      PaymentHistoryDetailsActivity_GeneratedInjector,
      PaymentsActivity_GeneratedInjector,
      AddBankAccountActivity_GeneratedInjector,
      BankAccountListActivity_GeneratedInjector,
      PaymentCategoryActivity_GeneratedInjector,
      PaymentCheckoutActivity_GeneratedInjector,
      PaymentConfirmationPageActivity_GeneratedInjector,
      PaymentInputPageActivity_GeneratedInjector,
      PaymentOutActivity_GeneratedInjector,
      PaymentStatusActivity_GeneratedInjector,
      SearchBankAccountActivity_GeneratedInjector,
      OrderHistoryActivity_GeneratedInjector,
      NewPaymentPinActivity_GeneratedInjector,
      EwalletBillersActivity_GeneratedInjector,
      PpobActivity_GeneratedInjector,
      CatalogActivity_GeneratedInjector,
      PromotionActivity_GeneratedInjector,
      PpobOrderFormActivity_GeneratedInjector,
      PpobStatusActivity_GeneratedInjector,
      ReminderActivity_GeneratedInjector,
      TrainTicketDetailsActivity_GeneratedInjector,
      TrainTicketWebviewActivity_GeneratedInjector,
      TopupSaldoActivity_GeneratedInjector,
      SelectBankActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends ActivityComponentBuilder unchanged. Hilt's ActivityComponentManager gets it from the
    // current ActivityRetainedC through ActivityComponentBuilderEntryPoint, binds the Activity and
    // builds. ActivityRetainedC must exist first, and ActivityC is built from it.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Has no body: when ViewWithFragmentComponentBuilder is requested, Dagger returns
     * ViewWithFragmentC's own Builder, with no wrapper object. Without it, FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint would have no binding and the graph would not
     * build.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentC a child of the component listing this module, which is only ActivityC. Hilt's
   * install-in check is turned off because the module is placed by hand in ActivityC's annotation.
   * Moving it would move the whole fragment branch, including ViewWithFragmentC, to a different
   * parent.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Points the Hilt FragmentComponentBuilder type at FragmentC.Builder, so the builder ActivityC
     * returns through FragmentComponentBuilderEntryPoint creates FragmentC and not some other
     * fragment component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Declares ViewC a child of any component listing it, which in this class is only ActivityC. The
   * install-in check is disabled for the same reason as the other builder modules. ViewC thus gets
   * ActivityC's bindings and none of FragmentC's.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder with no code, so ActivityC's
     * ViewComponentBuilderEntryPoint always yields a builder that makes ViewC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Declares ViewModelC a child of the listing component, only ActivityRetainedC here. This
   * placement keeps ViewModels out of reach of activity and fragment bindings. The install-in
   * check is disabled because the module is listed directly.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder to ViewModelC.Builder, so the builder HiltViewModelFactory
     * obtains produces the component holding the BindsModule map that the factory later reads.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Binds ActivityComponentBuilder to ActivityC.Builder, without which ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint would have nothing to return and no activity could be
     * injected.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Declares ActivityRetainedC a child of SingletonC, the only component that lists it. The
   * retained branch and everything under it therefore shares one root. The install-in check is
   * disabled because the root annotation names this module directly.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, serving SingletonC's
     * ActivityRetained builder entry point that Hilt's retained component manager uses to start
     * each activity's branch.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a child of SingletonC, the only component listing it, so services get singleton
   * bindings but none from the activity branch. The install-in check is disabled as for the other
   * builder modules.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Binds ServiceComponentBuilder to ServiceC.Builder. SingletonC's
     * ServiceComponentBuilderEntryPoint can then hand Hilt's ServiceComponentManager a builder
     * that makes ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
