/*
 * Wires the app's domain layer into Hilt's application-wide graph, so that use cases,
 * repositories, data stores and a few view models are built from their remote data sources, DAOs,
 * preference managers and session objects. Dagger matches each constructor parameter to the
 * provider whose return type equals it, so the order of the methods here does not matter. A
 * typical chain runs from a data source through a repository to a use case. None of these
 * providers carries a scope annotation, so each injection point gets a newly built object and
 * nothing here is shared between consumers.
 */
package com.garlazo.di

import android.content.Context

import com.garlazo.activities.catalogproduct.data.CatalogService
import com.garlazo.activities.catalogproduct.viewmodel.ProductCatalogUseCase
import com.garlazo.activities.geolocation.data.remote.GeoLocationApi
import com.garlazo.activities.geolocation.data.usecase.LocationUseCase
import com.garlazo.activities.productcategory.data.ProductCategoryRemote
import com.garlazo.activities.productcategory.data.ProductCategoryRepository
import com.garlazo.activities.productcategory.data.ProductCategoryUseCase
import com.garlazo.activities.productcategory.data.model.ProductCategoryDao
import com.garlazo.activities.productcategory.data.model.ProductCategoryService
import com.garlazo.appsflyer.AppsFlyerViewModel
import com.garlazo.data.repository.AppsFlyerDataSource
import com.garlazo.data.repository.AppsFlyerRepository
import com.garlazo.data.repository.AuthRemoteDataSource
import com.garlazo.data.repository.AuthRepository
import com.garlazo.data.repository.FcmRemoteDataStore
import com.garlazo.data.repository.FcmRepository
import com.garlazo.data.repository.FirebaseStorageRepository
import com.garlazo.data.repository.FirestoreRepository
import com.garlazo.data.repository.LoginRemoteDataSource
import com.garlazo.data.repository.LoginRepository
import com.garlazo.data.repository.ProfileRemoteDataSource
import com.garlazo.data.repository.TierRemoteDataSource
import com.garlazo.data.repository.UserRepository
import com.garlazo.data.session.SessionRemoteDataSource
import com.garlazo.data.session.SessionRemoteRepository
import com.garlazo.data.session.SessionRepository
import com.garlazo.database.AppDatabase
import com.garlazo.database.dao.BankAccountDao
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.FirebaseRepository
import com.garlazo.database.repository.ProductRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.datasync.repository.ManualSyncApi
import com.garlazo.datasync.repository.ManualSyncRepository
import com.garlazo.datasync.usecase.ManualSyncUseCase
import com.garlazo.domain.appsFlyer.AppsFlyerUseCase
import com.garlazo.domain.auth.AuthUseCase
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.cash.CashUseCase
import com.garlazo.domain.config.AutoRecordUseCase
import com.garlazo.domain.config.StockConfigUseCase
import com.garlazo.domain.customer.CustomerUseCase
import com.garlazo.domain.firestore.FirestoreUseCase
import com.garlazo.domain.liveliness.UploadPhotoUseCase
import com.garlazo.domain.notification.PostFcmTokenUseCase
import com.garlazo.domain.payments.BankingUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.domain.payments.JanusUseCase
import com.garlazo.domain.payments.OrdersUseCase
import com.garlazo.domain.payments.PaymentTwoFAUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.domain.payments.ReminderUseCase
import com.garlazo.domain.payments.RiskUseCase
import com.garlazo.domain.product.ProductUseCase
import com.garlazo.domain.profile.ProfileUseCase
import com.garlazo.domain.transaction.TransactionUseCase
import com.garlazo.game.repository.GameDataSource
import com.garlazo.game.repository.GameRepository
import com.garlazo.game.usecase.GameUseCase
import com.garlazo.game.viewmodel.GameViewModel
import com.garlazo.internal.config.OAuthCredentials
import com.garlazo.los.LendingRemoteDataSource
import com.garlazo.los.LivelinessRemoteDataSource
import com.garlazo.los.LivelinessRepository
import com.garlazo.los.LosRepository
import com.garlazo.los.LosUseCase
import com.garlazo.payments.data.datastore.SaldoRefreshDataStore
import com.garlazo.payments.data.datastore.SaldoRefreshDataStoreImpl
import com.garlazo.payments.data.repository.BankAccountDataStore
import com.garlazo.payments.data.repository.BankAccountLocalDataStore
import com.garlazo.payments.data.repository.BankAccountLocalRepository
import com.garlazo.payments.data.repository.BankAccountLocalRepositoryImpl
import com.garlazo.payments.data.repository.BankingRemoteDataSource
import com.garlazo.payments.data.repository.BankingRepository
import com.garlazo.payments.data.repository.FinproRemoteDataSource
import com.garlazo.payments.data.repository.FinproRemoteRepository
import com.garlazo.payments.data.repository.FinproRepository
import com.garlazo.payments.data.repository.JanusRemoteDataSource
import com.garlazo.payments.data.repository.JanusRemoteRepository
import com.garlazo.payments.data.repository.JanusRepository
import com.garlazo.payments.data.repository.OrdersRemoteDataSource
import com.garlazo.payments.data.repository.OrdersRemoteRepository
import com.garlazo.payments.data.repository.OrdersRepository
import com.garlazo.payments.data.repository.PaymentTwoFARemoteDataSource
import com.garlazo.payments.data.repository.PaymentTwoFARepository
import com.garlazo.payments.data.repository.PaymentsRemoteDataSource
import com.garlazo.payments.data.repository.PaymentsRepository
import com.garlazo.payments.data.repository.ReminderRepository
import com.garlazo.payments.data.repository.RiskRemoteDataSource
import com.garlazo.payments.data.repository.RiskRepository
import com.garlazo.payments.utils.PaymentNotePreference
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.preference.TransactionConfigUseCase
import com.garlazo.referral.repository.ReferralDataSource
import com.garlazo.referral.repository.ReferralRepository
import com.garlazo.referral.usecase.ReferralUseCase
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so every binding below is visible app-wide, but without a scope
 * annotation each request calls the provider again. If two providers return the same type, Dagger
 * stops at compile time with a duplicate-binding error.
 */
@Module
@InstallIn(SingletonComponent::class)
class DomainModule {

    /**
     * The only dependency is the GeoLocationApi binding, which is taken straight from the graph
     * and passed unchanged into the use case.
     */
    @Provides
    internal fun provideLocationUseCase(api: GeoLocationApi): LocationUseCase {
        return LocationUseCase(api)
    }

    /**
     * The declared return type is the key, so anything asking for SessionRemoteRepository receives
     * a SessionRepository. The orders, payments, liveliness and finpro repositories below each get
     * their own new instance of it.
     */
    @Provides
    internal fun provideSessionRemoteRepository(
        remoteDataSource: SessionRemoteDataSource,
    ): SessionRemoteRepository {
        return SessionRepository(remoteDataSource)
    }

    /**
     * Declared above the RiskRepository provider at 136, but Dagger still resolves the repository
     * from it, because lookup is by type and not by position in the file.
     */
    @Provides
    internal fun provideRiskUseCase(repository: RiskRepository): RiskUseCase {
        return RiskUseCase(repository)
    }

    @Provides
    internal fun provideRiskRepository(remoteDataSource: RiskRemoteDataSource): RiskRepository {
        return RiskRepository(remoteDataSource)
    }

    /**
     * The top of the category chain: the repository comes from 148, and SessionManager comes from
     * 456 as a separate new instance, not the one inside the repository.
     */
    @Provides
    internal fun provideProductCategoryUseCase(
        productCategoryRepository: ProductCategoryRepository, sessionManager: SessionManager,
    ): ProductCategoryUseCase {
        return ProductCategoryUseCase(productCategoryRepository, sessionManager)
    }

    /**
     * Combines the local DAO from 156 with the remote source from 160, and receives a
     * SessionManager instance of its own.
     */
    @Provides
    internal fun provideProductCategoryRepository(
        sessionManager: SessionManager, dao: ProductCategoryDao,
        remoteService: ProductCategoryRemote,
    ): ProductCategoryRepository {
        return ProductCategoryRepository(sessionManager, dao, remoteService)
    }

    /**
     * No return type is written, so the binding key is the declared return type of
     * getProductCategoryDao(). The DAO is fetched from AppDatabase again on every request.
     */
    @Provides
    internal fun provideProductCategoryDao(appDatabase: AppDatabase) =
        appDatabase.getProductCategoryDao()

    /**
     * Wraps the ProductCategoryService with the session, which gives the repository at 148 its
     * remote side.
     */
    @Provides
    internal fun provideCategoryRemoteDataSource(
        service: ProductCategoryService, sessionManager: SessionManager,
    ): ProductCategoryRemote {
        return ProductCategoryRemote(service, sessionManager)
    }

    @Provides
    internal fun provideReminderUseCase(repository: ReminderRepository): ReminderUseCase {
        return ReminderUseCase(repository)
    }

    /**
     * Asks for OrdersRemoteRepository rather than the concrete class, so it receives whatever the
     * provider at 176 builds.
     */
    @Provides
    internal fun provideOrdersUseCase(repository: OrdersRemoteRepository): OrdersUseCase =
        OrdersUseCase(repository)

    /**
     * Binds OrdersRemoteRepository to OrdersRepository. The repository gets a payments data source
     * and a session repository alongside its own orders source.
     */
    @Provides
    internal fun provideOrdersRepository(
        remoteDataSource: OrdersRemoteDataSource,
        paymentsRemoteDataSource: PaymentsRemoteDataSource,
        sessionRemoteRepository: SessionRemoteRepository,
    ): OrdersRemoteRepository =
        OrdersRepository(remoteDataSource, paymentsRemoteDataSource, sessionRemoteRepository)

    /**
     * OAuthCredentials is handed to the 2FA repository here, and again to the FCM token use case
     * at 461.
     */
    @Provides
    internal fun providePaymentTwoFARepository(
        remoteDataSource: PaymentTwoFARemoteDataSource,
        oauthCredentials: OAuthCredentials,
    ): PaymentTwoFARepository =
        PaymentTwoFARepository(remoteDataSource, oauthCredentials)

    @Provides
    internal fun providePaymentTwoFAUseCase(
        repository: PaymentTwoFARepository,
    ): PaymentTwoFAUseCase =
        PaymentTwoFAUseCase(repository)

    /**
     * Each argument is built separately: the BankAccountLocalRepository from 485 wraps its own
     * BankAccountDataStore, and that store is a different instance from the
     * bankAccountLocalDataStore passed directly in the fourth position.
     */
    @Provides
    internal fun providePaymentUseCase(
        repository: PaymentsRepository,
        bankAccountLocalRepository: BankAccountLocalRepository,
        transactionRepository: TransactionRepository,
        bankAccountLocalDataStore: BankAccountLocalDataStore,
    ): PaymentUseCase = PaymentUseCase(
        repository,
        bankAccountLocalRepository,
        transactionRepository,
        bankAccountLocalDataStore,
    )

    /**
     * No return type is written, so PaymentNotePreference itself is the binding key.
     */
    @Provides
    internal fun providePaymentNotePreference(context: Context) = PaymentNotePreference(context)

    /**
     * The inferred return type makes the concrete PaymentsRepository the key, which is exactly the
     * type that providePaymentUseCase at 197 asks for.
     */
    @Provides
    internal fun providePaymentsRepository(
        remoteDataSource: PaymentsRemoteDataSource,
        sessionRemoteRepository: SessionRemoteRepository,
        bankAccountLocalDataStore: BankAccountLocalDataStore,
        bankingRemoteDataSource: BankingRemoteDataSource,
        businessRepository: BusinessRepository,
    ) = PaymentsRepository(
        remoteDataSource,
        sessionRemoteRepository,
        bankAccountLocalDataStore,
        bankingRemoteDataSource,
        businessRepository,
    )

    /**
     * Consumed by provideUploadPhotoUseCase at 279. It follows the same pattern as the orders and
     * finpro repositories: its own source, plus payments data and session data.
     */
    @Provides
    internal fun provideLivelinessRepository(
        remoteDataSource: LivelinessRemoteDataSource,
        paymentsRemoteDataSource: PaymentsRemoteDataSource,
        sessionRemoteRepository: SessionRemoteRepository,
    ) = LivelinessRepository(
        remoteDataSource,
        paymentsRemoteDataSource,
        sessionRemoteRepository,
    )

    @Provides
    internal fun provideLoginRepository(
        remoteDataSource: LoginRemoteDataSource,
    ) = LoginRepository(remoteDataSource)

    /**
     * LoginRepository comes from 239 and AuthRepository from 283. Both are built fresh for this
     * use case.
     */
    @Provides
    internal fun provideAuthUseCase(
        repository: AuthRepository,
        loginRepository: LoginRepository,
    ) = AuthUseCase(repository, loginRepository)

    /**
     * The repository is resolved from 253, which wraps BankingRemoteDataSource.
     */
    @Provides
    internal fun provideBankingUseCase(repository: BankingRepository) = BankingUseCase(repository)

    @Provides
    internal fun provideBankingRepository(remoteDataSource: BankingRemoteDataSource) =
        BankingRepository(remoteDataSource)

    /**
     * CatalogService is taken from the graph as is; nothing else feeds this use case.
     */
    @Provides
    internal fun provideProductCatalogUseCase(
        catalogService: CatalogService,
    ) = ProductCatalogUseCase(catalogService)

    /**
     * The lending chain: the LendingRemoteDataSource goes into LosRepository at 265, which then
     * goes into LosUseCase.
     */
    @Provides
    internal fun provideLosUseCase(repository: LosRepository) = LosUseCase(repository)

    @Provides
    internal fun provideLosRepository(remoteDataSource: LendingRemoteDataSource) =
        LosRepository(remoteDataSource)

    /**
     * Gets its ReferralRepository from 274, which wraps ReferralDataSource.
     */
    @Provides
    internal fun providesReferralUseCase(
        referralRepository: ReferralRepository,
    ) = ReferralUseCase(referralRepository)

    @Provides
    internal fun provideReferralRepository(
        referralDataSource: ReferralDataSource,
    ) = ReferralRepository(referralDataSource)

    @Provides
    internal fun provideUploadPhotoUseCase(repository: LivelinessRepository) =
        UploadPhotoUseCase(repository)

    /**
     * AuthRepository wraps only AuthRemoteDataSource. Its consumer is AuthUseCase at 244.
     */
    @Provides
    internal fun provideAuthRepository(remoteDataSource: AuthRemoteDataSource) =
        AuthRepository(remoteDataSource)

    /**
     * RemoteConfigUtils is passed by name as the object itself, not resolved from the graph. The
     * other three arguments are injected, and UserRepository comes from 294.
     */
    @Provides
    internal fun providesProfileUseCase(
        repository: UserRepository,
        tierService: TierRemoteDataSource,
        finproRemoteDataSource: FinproRemoteDataSource,
    ) = ProfileUseCase(RemoteConfigUtils, repository, tierService, finproRemoteDataSource)

    @Provides
    internal fun provideUserRepository(
        remoteDataSource: ProfileRemoteDataSource,
    ): UserRepository {
        return UserRepository(remoteDataSource)
    }

    /**
     * The FirestoreRepository here comes from 312, and it is a separate instance from the ones
     * handed to FirestoreUseCase and BusinessUseCase.
     */
    @Provides
    internal fun provideProductUseCase(
        repository: ProductRepository,
        firestoreRepository: FirestoreRepository,
    ) = ProductUseCase(repository, firestoreRepository)

    @Provides
    internal fun provideProductRepository(
        context: Context,
    ) = ProductRepository(context)

    /**
     * Built with no arguments; because it is unscoped, every consumer gets its own
     * FirestoreRepository.
     */
    @Provides
    internal fun provideFirestoreRepository() = FirestoreRepository()

    /**
     * Gathers the Firestore repository and the four local repositories (business, customer,
     * transaction, cash) into one use case. Each one comes from its own Context-based provider
     * below.
     */
    @Provides
    internal fun provideFirestoreUseCase(
        repository: FirestoreRepository,
        businessRepository: BusinessRepository,
        customerRepository: CustomerRepository,
        transactionRepository: TransactionRepository,
        cashRepository: CashRepository,
    ) = FirestoreUseCase(
        repository,
        businessRepository,
        customerRepository,
        transactionRepository,
        cashRepository,
    )

    /**
     * Built from other use cases instead of repositories alone. TransactionUseCase,
     * CustomerUseCase and ProductUseCase are each assembled in full, with their own repositories
     * and SessionManager, before CashUseCase receives them. Its direct sessionManager argument is
     * yet another instance.
     */
    @Provides
    internal fun provideCashUseCase(
        repository: CashRepository,
        transactionUseCase: TransactionUseCase,
        customerUseCase: CustomerUseCase,
        productUseCase: ProductUseCase,
        transactionConfigUseCase: TransactionConfigUseCase,
        sessionManager: SessionManager,
    ) = CashUseCase(
        repository,
        transactionUseCase,
        customerUseCase,
        productUseCase,
        transactionConfigUseCase,
        sessionManager,
    )

    /**
     * The cash, transaction, customer and business repositories are each created from the plain
     * Context binding, with no qualifier.
     */
    @Provides
    internal fun provideCashRepository(context: Context) = CashRepository(context)

    /**
     * Holds both the transaction and customer repositories, plus a session. CashUseCase at 330
     * receives one of these as a dependency.
     */
    @Provides
    internal fun provideTransactionUseCase(
        repository: TransactionRepository,
        customerRepository: CustomerRepository,
        sessionManager: SessionManager,
    ) = TransactionUseCase(
        repository,
        customerRepository,
        sessionManager,
    )

    @Provides
    internal fun provideTransactionRepository(context: Context) = TransactionRepository(context)

    @Provides
    internal fun provideCustomerRepository(context: Context) = CustomerRepository(context)

    /**
     * Adds FirebaseStorageRepository from 392 to the customer repository and the session.
     */
    @Provides
    internal fun provideCustomerUseCase(
        customerRepository: CustomerRepository,
        storageRepository: FirebaseStorageRepository,
        sessionManager: SessionManager,
    ) = CustomerUseCase(
        customerRepository,
        storageRepository,
        sessionManager,
    )

    @Provides
    internal fun provideBusinessRepository(context: Context) = BusinessRepository(context)

    /**
     * Shares its storage and Firestore dependencies with other use cases by type only; each gets
     * its own instance.
     */
    @Provides
    internal fun provideBusinessUseCase(
        businessRepository: BusinessRepository,
        firestoreRepository: FirestoreRepository,
        storageRepository: FirebaseStorageRepository,
    ) = BusinessUseCase(
        businessRepository,
        firestoreRepository,
        storageRepository,
    )

    /**
     * A no-argument constructor, so each injection point gets a new storage repository.
     */
    @Provides
    internal fun provideFirebaseStorageRepository() = FirebaseStorageRepository()

    /**
     * Takes FeaturePrefManager from FeaturePrefManager.getInstance() rather than from the provider
     * at 442. The stock and auto-record use cases below do the same, so none of the three goes
     * through that binding.
     */
    @Provides
    internal fun provideTransactionConfigUseCase() =
        TransactionConfigUseCase(FeaturePrefManager.getInstance())

    @Provides
    internal fun provideStockConfigUseCase() =
        StockConfigUseCase(FeaturePrefManager.getInstance())

    @Provides
    internal fun provideAutoRecordUseCase() =
        AutoRecordUseCase(FeaturePrefManager.getInstance())

    @Provides
    internal fun provideJanusUseCase(
        repository: JanusRemoteRepository,
    ) = JanusUseCase(repository)

    /**
     * Binds JanusRemoteRepository to JanusRepository; JanusUseCase at 407 asks for the declared
     * type.
     */
    @Provides
    internal fun provideJanusRemoteRepository(
        remoteDataSource: JanusRemoteDataSource,
    ) : JanusRemoteRepository {
        return JanusRepository(remoteDataSource)
    }

    @Provides
    internal fun provideFinproUseCase(
        repository: FinproRemoteRepository,
    ) = FinproUseCase(repository)

    /**
     * Binds FinproRemoteRepository to FinproRepository, using the same three-source pattern as
     * OrdersRepository.
     */
    @Provides
    internal fun provideFinproRemoteRepository(
        remoteDataSource: FinproRemoteDataSource,
        paymentsRemoteDataSource: PaymentsRemoteDataSource,
        sessionRemoteRepository: SessionRemoteRepository,
    ): FinproRemoteRepository {
        return FinproRepository(
            remoteDataSource,
            paymentsRemoteDataSource,
            sessionRemoteRepository,
        )
    }

    @Provides
    internal fun provideOnboardingPrefManager(context: Context): OnboardingPrefManager {
        return OnboardingPrefManager(context)
    }

    /**
     * Anyone injecting FeaturePrefManager gets a new FeaturePrefManager(context) from here, not
     * the getInstance() result used at 395–405.
     */
    @Provides
    internal fun provideFeaturePrefManager(context: Context): FeaturePrefManager {
        return FeaturePrefManager(context)
    }

    /**
     * Hands instance management to FirebaseRepository.getInstance(context); the graph adds no
     * caching of its own.
     */
    @Provides
    internal fun provideFirebaseRepository(context: Context) =
        FirebaseRepository.getInstance(context)

    @Provides
    internal fun provideAppConfigManager(context: Context): AppConfigManager {
        return AppConfigManager(context)
    }

    /**
     * Constructs a new SessionManager for every request, so the use cases and repositories that
     * take one each hold a separate object.
     */
    @Provides
    internal fun provideSessionManager(context: Context): SessionManager {
        return SessionManager(context)
    }

    /**
     * Public, unlike most providers here. It joins the FCM repository from 469 with the OAuth
     * credentials.
     */
    @Provides
    fun providePostFcmTokenUseCase(
        repo: FcmRepository,
        oauthCredentials: OAuthCredentials
    ): PostFcmTokenUseCase {
        return PostFcmTokenUseCase(repo, oauthCredentials)
    }

    @Provides
    fun provideFcmRepository(
        remoteDataSource: FcmRemoteDataStore
    ): FcmRepository {
        return FcmRepository(remoteDataSource)
    }

    @Provides
    fun provideSaldoRefreshDataStore(@ApplicationContext context: Context): SaldoRefreshDataStore =
        SaldoRefreshDataStoreImpl(context)

    /**
     * The middle of the bank-account chain: the DAO from 490 is wrapped in BankAccountDataStore
     * and exposed as BankAccountLocalDataStore.
     */
    @Provides
    fun provideBankAccountDataStore(bankAccountDao: BankAccountDao): BankAccountLocalDataStore {
        return BankAccountDataStore(bankAccountDao)
    }

    /**
     * Every request builds a new store through 480 before wrapping it, so each repository instance
     * owns its data store.
     */
    @Provides
    fun provideBankAccountLocalRepositoryImpl(bankAccountLocalDataStore: BankAccountLocalDataStore): BankAccountLocalRepository {
        return BankAccountLocalRepositoryImpl(bankAccountLocalDataStore)
    }

    /**
     * Fetches the DAO from AppDatabase each time it is requested.
     */
    @Provides
    fun provideBankAccountDao(appDatabase: AppDatabase): BankAccountDao {
        return appDatabase.getBankAccountDao()
    }

    /**
     * ManualSyncApi goes into the repository here, and that repository goes into the use case at
     * 500.
     */
    @Provides
    fun provideManualSyncRepository(
        manualSyncApi: ManualSyncApi
    ): ManualSyncRepository = ManualSyncRepository(manualSyncApi)

    @Provides
    fun provideManualSyncUseCase(
        manualSyncRepository: ManualSyncRepository
    ): ManualSyncUseCase = ManualSyncUseCase(manualSyncRepository)

    /**
     * The view model is built directly from GameUseCase at 510, which wraps GameRepository at 515,
     * which wraps GameDataSource. As an unscoped binding, each injection gets a new view model.
     */
    @Provides
    fun provideGameViewModel(gameUseCase: GameUseCase): GameViewModel {
        return GameViewModel(gameUseCase)
    }

    @Provides
    fun provideGameUseCase(gameRepository: GameRepository): GameUseCase {
        return GameUseCase(gameRepository)
    }

    @Provides
    fun provideGameRepository(gameDataSource: GameDataSource): GameRepository {
        return GameRepository(gameDataSource)
    }

    /**
     * The parameter named remoteDataSource receives the AppsFlyerUseCase from 525, which in turn
     * wraps AppsFlyerRepository from 530. Each injection gets a new view model.
     */
    @Provides
    internal fun provideAppsFlyerViewModel(remoteDataSource: AppsFlyerUseCase): AppsFlyerViewModel {
        return AppsFlyerViewModel(remoteDataSource)
    }

    @Provides
    internal fun provideAppsFlyerUseCase(repository: AppsFlyerRepository): AppsFlyerUseCase {
        return AppsFlyerUseCase(repository)
    }

    @Provides
    internal fun provideAppsFlyerRepository(remoteDataSource: AppsFlyerDataSource): AppsFlyerRepository {
        return AppsFlyerRepository(remoteDataSource)
    }
}
