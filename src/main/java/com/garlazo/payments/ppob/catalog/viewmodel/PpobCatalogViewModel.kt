/*
 * Backs a catalog screen that loads PPOB categories and billers, lets the user step through
 * products, and saves selling prices. It reports everything to the UI as Event values through
 * observeEvent. getAllCategories picks the first category of the first group and then calls
 * getBillersList, which flattens the billers into productsList and caches the pricing settings.
 * Product navigation reads productsList and productItem, so setCurrentProduct and a billers
 * response with a pricing type must come first. Network work runs on IO, while each event is
 * posted on Main.
 */
package com.garlazo.payments.ppob.catalog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.ppob.CatalogListResponse
import com.garlazo.payments.data.model.ppob.CategoryResponse
import com.garlazo.payments.data.model.ppob.PricingType
import com.garlazo.payments.data.model.ppob.ProductsItem
import com.garlazo.payments.data.model.ppob.SellingPriceRequest
import com.garlazo.payments.data.model.ppob.ValuesItem
import com.garlazo.utils.orZero
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PpobCatalogViewModel @Inject constructor(
    private val finproUseCase: FinproUseCase
) : BaseViewModel() {

    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = eventStatus

    /**
     * Set only through setCurrentProduct or the next/previous methods; it is lateinit, so reading
     * it before either runs throws.
     */
    private lateinit var productItem: ProductsItem

    /**
     * Filled from a billers response only when that response carries a pricing type;
     * getCurrentProduct and navigation read it, so it must be set before they run.
     */
    lateinit var pricingType: PricingType

    /**
     * Default step used until a billers response supplies stepChange; an integer value such as
     * 1000 becomes 1000.0.
     */
    var stepChange: Double = 500.0

    var categoryItem: ValuesItem? = null

    /**
     * Products of every biller in one flat list, in response order; its indexes drive the
     * next/previous navigation and the first/last checks.
     */
    internal val productsList = ArrayList<ProductsItem>()

    internal var maxAdminFee = 0.0
    internal var minAdminFee = 0.0

    var currentExpandedItemPosition = 0

    /**
     * A LiveData value must be assigned on the main thread, so callers running on IO switch here
     * before each event.
     */
    internal suspend fun setEventStatus(event: Event) = withContext(Dispatchers.Main) {
        eventStatus.value = event
    }

    sealed class BannerType {
        object BannerPromotion : BannerType()
        object BannerAtur : BannerType()
    }

    /**
     * One-shot UI instructions; category is null for failures while loading categories and holds
     * the category code for biller failures.
     */
    sealed class Event {
        object ShowLoader : Event()

        data class ShowServerError(
            val message: String?,
            val category: String?
        ) : Event()

        data class ShowInternetError(
            val category: String?
        ) : Event()

        data class ShowServerErrorBottomSheet(
            val message: String?
        ) : Event()

        object ShowInternetErrorBottomSheet : Event()

        object ShowLoadingOnBottomSheet : Event()

        data class ShowFilter(
            @JvmField val categoryList: CategoryResponse
        ) : Event()

        data class ShowBillerList(
            val catalogListResponse: CatalogListResponse,
            val position: Int
        ) : Event()

        object DismissBottomSheet : Event()

        data class CurrentProductItem(
            val productItem: ProductsItem,
            val pricingType: PricingType,
            val stepChange: Double,
            val category: String,
            val minAdminFee: Double,
            val maxAdminFee: Double
        ) : Event()

        data class SellingPriceUpdated(
            val category: String?,
            val screenType: String
        ) : Event()
    }

    fun getAllCategories() = viewModelScope.launch {
        setEventStatus(Event.ShowLoader)
        withContext(Dispatchers.IO) {
            when (val response = finproUseCase.getCategory()) {
                is ApiSuccessResponse -> {
                    // The first value of the first group becomes the selected category and is
                    // marked selected, so the filter shows it highlighted; if groups or values are
                    // missing, categoryItem stays null and billers are requested with an empty
                    // code.
                    categoryItem = response.body.categoryGroups?.getOrNull(0)?.values?.getOrNull(0)
                    response.body.categoryGroups?.getOrNull(0)?.values?.getOrNull(0)?.isSelected = true
                    // Launches its own coroutine, so ShowFilter is posted without waiting for the
                    // billers result.
                    getBillersList(categoryItem?.categoryCode.orEmpty())
                    setEventStatus(Event.ShowFilter(response.body))
                }

                is ApiErrorResponse<*> -> {
                    // Only this exact message text is treated as a connectivity failure; any other
                    // message is shown as a server error.
                    if (response.errorMessage != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                        setEventStatus(Event.ShowServerError(response.errorMessage, null))
                    } else {
                        setEventStatus(Event.ShowInternetError(null))
                    }
                }

                else -> {}
            }
        }
    }

    fun getBillersList(category: String, position: Int = 0) = viewModelScope.launch {
        setEventStatus(Event.ShowLoader)
        withContext(Dispatchers.IO) {
            when (val response = finproUseCase.getBillersList(category)) {
                is ApiSuccessResponse -> {
                    // A response is applied only if its category is still the selected one, so a
                    // late reply for a previously chosen category neither replaces productsList
                    // nor shows an error.
                    if (categoryItem?.categoryCode == category) {
                        // Clearing first means the list holds only the latest category's products;
                        // for example, two billers with 3 and 2 products give 5 entries.
                        productsList.clear()
                        response.body.billers?.forEach { billersItem ->
                            billersItem.products?.forEach { productsItem ->
                                productsList.add(productsItem)
                            }
                        }
                        minAdminFee = response.body.minAdminFee.orZero()
                        maxAdminFee = response.body.maxAdminFee.orZero()
                        // An absent pricingType or stepChange keeps the earlier value rather than
                        // resetting it.
                        response.body.pricingType?.let {
                            pricingType = it
                        }
                        response.body.stepChange?.toDouble()?.let {
                            stepChange = it
                        }
                        // position is passed through unchanged so the UI can restore its own
                        // place.
                        setEventStatus(Event.ShowBillerList(response.body, position))
                    }
                }

                is ApiErrorResponse<*> -> {
                    if (categoryItem?.categoryCode == category) {
                        if (response.errorMessage != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                            setEventStatus(Event.ShowServerError(response.errorMessage, category))
                        } else {
                            setEventStatus(Event.ShowInternetError(category))
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Re-emits the current product with the cached pricing settings; setCurrentProduct must have
     * been called first.
     */
    fun getCurrentProduct() = viewModelScope.launch {
        setEventStatus(
            Event.CurrentProductItem(
                productItem,
                pricingType,
                stepChange,
                categoryItem?.categoryCode.orEmpty(),
                minAdminFee,
                maxAdminFee
            )
        )
    }

    fun getNextProduct() = viewModelScope.launch {
        try {
            // indexOf uses equality, so if productItem is not in the list it returns -1 and this
            // picks index 0; past the last item the lookup throws and the sheet is dismissed.
            productItem = productsList[productsList.indexOf(productItem) + 1]
            setEventStatus(
                Event.CurrentProductItem(
                    productItem,
                    pricingType,
                    stepChange,
                    categoryItem?.categoryCode.orEmpty(),
                    minAdminFee,
                    maxAdminFee
                )
            )
        } catch (e: IndexOutOfBoundsException) {
            setEventStatus(Event.DismissBottomSheet)
        }
    }

    fun getPreviousProduct() = viewModelScope.launch {
        try {
            // At the first item the index becomes -1 and the lookup throws, which dismisses the
            // sheet; an item absent from the list gives -2 with the same result.
            productItem = productsList[productsList.indexOf(productItem) - 1]
            setEventStatus(
                Event.CurrentProductItem(
                    productItem,
                    pricingType,
                    stepChange,
                    categoryItem?.categoryCode.orEmpty(),
                    minAdminFee,
                    maxAdminFee
                )
            )
        } catch (e: IndexOutOfBoundsException) {
            setEventStatus(Event.DismissBottomSheet)
        }
    }

    /**
     * Both checks rely on indexOf; an item not in productsList makes both false unless the list is
     * empty, where the last check compares -1 with -1 and returns true.
     */
    fun checkIfFirstProduct(): Boolean {
        return productsList.indexOf(productItem) == 0
    }

    fun checkIfLastProduct(): Boolean {
        return productsList.indexOf(productItem) == productsList.size - 1
    }

    fun setCurrentProduct(productItem: ProductsItem) {
        this.productItem = productItem
    }

    fun setSellingPrice(
        pricing: Double,
        pricingType: PricingType,
        rounding: Boolean,
        category: String,
        code: String?,
        screenType: String
    ) = viewModelScope.launch {
        setEventStatus(Event.ShowLoadingOnBottomSheet)
        withContext(Dispatchers.IO) {
            // pricingType is passed positionally between the named arguments.
            val sellingPriceRequest =
                SellingPriceRequest(pricing = pricing, pricingType, rounding = rounding)
            when (val response =
                finproUseCase.setSellingPrice(sellingPriceRequest, category, code)) {
                is ApiEmptyResponse -> {
                    setEventStatus(Event.SellingPriceUpdated(category, screenType))
                }

                is ApiErrorResponse<*> -> {
                    // The dismiss event is posted before the error event, so observers receive
                    // them in that order.
                    setEventStatus(Event.DismissBottomSheet)
                    if (response.errorMessage != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                        setEventStatus(Event.ShowServerErrorBottomSheet(response.errorMessage))
                    } else {
                        setEventStatus(Event.ShowInternetErrorBottomSheet)
                    }
                }

                else -> {}
            }
        }
    }
}
