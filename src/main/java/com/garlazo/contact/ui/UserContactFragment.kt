/*
 * Shows a contact search screen built from its arguments. It sets the title, then embeds a
 * ContactSearchFragment and a ContactSearchResultsFragment as child fragments. In favourite mode a
 * save button appears. The search fragment enables that button through onTextChanged, and pressing
 * it passes the query text to the host activity's OnSaveButtonCallback. The view binding exists
 * only between onCreateView and onDestroyView. applyWindowInsets shifts the toolbar, the sides and
 * the save button so they clear the system bars and the keyboard.
 */
package com.garlazo.contact.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.garlazo.R
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.databinding.UserContactFragmentBinding
import com.garlazo.utils.InputUtils
import com.garlazo.utils.dpToPx
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

class UserContactFragment : BaseFragment(), ContactSearchFragment.IUserContactFragmentCommunicator {

  /**
   * Null when the host context does not implement OnSaveButtonCallback; in that case
   * onSaveRequested saves nothing.
   */
  private var communicator: OnSaveButtonCallback? = null
  private var userContactFragmentBinding: UserContactFragmentBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
   * because of the non-null assertion.
   */
  private val binding: UserContactFragmentBinding get() = userContactFragmentBinding!!
  /**
   * Assigned only inside the arguments block of setupView, so arguments must be set before setup.
   * Both getInstance overloads set them.
   */
  lateinit var contactSearchFragment: ContactSearchFragment

  fun allowedContactPermission() {
      contactSearchFragment.permissionAllowed()
  }

  interface OnSaveButtonCallback {
    fun onSave(name: String)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    communicator = context as? OnSaveButtonCallback
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    userContactFragmentBinding = UserContactFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding here means the destroyed view hierarchy is not held while the fragment
    // object lives on.
    userContactFragmentBinding = null
  }

  override fun setupView(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)

    // A missing or unrecognised use-case string, as with the first getInstance overload, falls
    // back to ACCOUNTING.
    val csuc = when (arguments?.getString(USE_CASE)) {
        "FAVORITE" -> CustomerSearchUseCase.FAVORITE
        "PAYMENT" -> CustomerSearchUseCase.PAYMENT
        else -> CustomerSearchUseCase.ACCOUNTING
    }

    var query: String
    var txType: Int?
    var orderId: String
    arguments?.let {
      it.getString(TITLE)?.run {
        binding.titleText.setText(this)
      } ?: run {
        when (it.getInt(TRANSACTION_TYPE)) {
          TRANSACTION_TYPE_CREDIT -> binding.titleText.setText(getString(R.string.txt_debt_contact))
          TRANSACTION_TYPE_DEBIT -> binding.titleText.setText(getString(R.string.txt_debt_contact))
          TYPE_DEBIT_FROM_TRANSACTION_FLOW -> binding.titleText.setText(getString(R.string.debt_sell))
          TYPE_CREDIT_FROM_TRANSACTION_FLOW -> binding.titleText.setText(getString(R.string.debt_sell))
          TRANSACTION_TYPE_FAVOURITE -> binding.titleText.setText(getString(R.string.favorite_contact))
          TRANSACTION_TYPE_BOOKKEEPING -> binding.titleText.setText(getString(R.string.debt_book_keeping))
        }
      }

      query = arguments?.getString(QUERY) ?: ""
      // getInt returns 0 for a missing key, so inside this block txType is never null despite its
      // nullable type.
      txType = arguments?.getInt(TRANSACTION_TYPE)
      orderId = arguments?.getString(ORDER_ID) ?: ""
      contactSearchFragment = ContactSearchFragment.getInstance(query, txType, csuc, orderId)
    }

    binding.avatarImage.setOnClickListener(::onBackClicked)

    val transaction = childFragmentManager.beginTransaction().apply {
      add(binding.firstContainer.id, contactSearchFragment)
    }
    transaction.commit()

    // Favourite mode shows a save button that starts disabled, hides the card and places the
    // results in secondContainer. Every other type hides the button and uses thirdContainer
    // instead.
    if (arguments?.getInt(TRANSACTION_TYPE) == TRANSACTION_TYPE_FAVOURITE) {
      binding.actionButton.setVisible()
      binding.actionButton.isEnabled = false
      binding.actionButton.setSingleClickListener(500L, ::onSaveRequested)
      binding.card.setGone()
      val transaction2 = childFragmentManager.beginTransaction().apply {
        add(
            binding.secondContainer.id, ContactSearchResultsFragment.getInstance(csuc)
        )
      }
      transaction2.commit()
    } else {
      binding.actionButton.setGone()
      val transaction2 = childFragmentManager.beginTransaction().apply {
        add(
            binding.thirdContainer.id, ContactSearchResultsFragment.getInstance(csuc)
        )
      }
      transaction2.commit()
    }
  }

  internal fun applyWindowInsets(
      view: View,
      windowInsets: WindowInsetsCompat
  ): WindowInsetsCompat {
    // The keyboard inset is combined with the system bars, so the bottom value grows while the
    // keyboard is open.
    val insets = windowInsets.getInsets(
        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
    )

    // keep the toolbar's original height in its tag and pad it below the status bar
    if (binding.toolbar.tag == null) {
      // Written only on the first inset pass, so later passes cannot overwrite the recorded
      // height.
      binding.toolbar.tag = binding.toolbar.layoutParams.height
    }
    val originalHeight = binding.toolbar.tag as Int
    binding.toolbar.updatePadding(top = insets.top)

    (binding.actionButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
      // Example: 20 dp at density 2 is 40 px, and with a 48 px bottom inset the margin becomes 88
      // px. This lifts the button above the navigation bar or keyboard.
      bottomMargin = requireContext().dpToPx(20f).toInt() +
          insets.bottom
    }.let { layoutParams ->
      binding.actionButton.layoutParams = layoutParams
    }

    // Only the sides are padded on the root. The top inset goes to the toolbar and the bottom
    // inset to the button margin.
    binding.root.updatePadding(
        left = insets.left,
        right = insets.right
    )

    // Returned unconsumed so that child views still receive the insets.
    return windowInsets
  }

  fun onBackClicked(view: View) {
    // The keyboard is hidden before going back so it does not stay open over the previous screen.
    InputUtils.hideSoftKeyboard(activity)
    activity?.onBackPressed()
  }

  override fun subscribeState() {

  }
  fun showSameNameError(message: String) {
      // The button stays disabled until onTextChanged reports non-blank text again. The keyboard
      // is forced open so the name can be edited.
      binding.actionButton.isEnabled = false
      InputUtils.forceShowKeyboard(context)
      contactSearchFragment.showSameNameError(message)
  }

  internal fun onSaveRequested() {
    val name = contactSearchFragment.getQueryText()
    // Null or blank names are ignored. Otherwise the name goes to the host and the keyboard is
    // hidden.
    if (name.isNotNullOrBlank()) {
        communicator?.onSave(name)
        InputUtils.hideSoftKeyboard(activity)
    }
  }

    override fun onTextChanged(text: String) {
        // Whitespace-only text keeps the save button disabled.
        binding.actionButton.isEnabled = text.isNotBlank()
    }

  companion object {
    private const val ORDER_ID = "order_id"
    private const val USE_CASE = "use_case"

    /**
     * Credit and debit types come in sign pairs: 1 and -1 for direct entry, and 2 and -2 for the
     * transaction flow. The title mapping gives both types in a pair the same text.
     */
    @JvmStatic
    val TRANSACTION_TYPE_CREDIT = 1
    @JvmStatic
    val TRANSACTION_TYPE_DEBIT = -1
    @JvmStatic
    val TYPE_CREDIT_FROM_TRANSACTION_FLOW = 2
    @JvmStatic
    val TYPE_DEBIT_FROM_TRANSACTION_FLOW = -2
    @JvmStatic
    val TRANSACTION_TYPE_FAVOURITE = 3
    @JvmStatic
    val TRANSACTION_TYPE_BOOKKEEPING = 4

      private val TRANSACTION_TYPE = "transaction_type"
    private val SHOW_FAVORITE_CONTACT = "show_favorite_contact"
    private val QUERY = ""
    private val TITLE = "title"

    @JvmStatic
    fun getInstance(
        transactionType: Int,
        query: String = "",
        showFavoriteContacts: Boolean = false
    ): UserContactFragment {
      val instance = UserContactFragment()
      val bundle = Bundle().apply {
        // No TITLE or USE_CASE is stored here, so setupView derives the title from the type and
        // uses the ACCOUNTING use case.
        putInt(TRANSACTION_TYPE, transactionType)
        putString(QUERY, query)
        putBoolean(SHOW_FAVORITE_CONTACT, showFavoriteContacts)
      }
      instance.arguments = bundle
      return instance
    }

    @JvmStatic
    fun getInstance(
        title: String = "",
        transactionType: Int,
        customerSearchUseCase: CustomerSearchUseCase = CustomerSearchUseCase.ACCOUNTING,
        orderId: String = ""
    ): UserContactFragment {
      val instance = UserContactFragment()
      val bundle = Bundle().apply {
        // TITLE is always stored, even at its default. As a result, the type-based title mapping
        // is skipped for instances from this overload.
        putString(TITLE, title)
        putInt(TRANSACTION_TYPE, transactionType)
        // The enum name is read back by the string match in setupView, where only FAVORITE and
        // PAYMENT are recognised. Any other value becomes ACCOUNTING.
        putString(USE_CASE, customerSearchUseCase.name)
        putString(ORDER_ID, orderId)
      }
      instance.arguments = bundle
      return instance
    }
  }
}
