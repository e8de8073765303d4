/*
 * Turns a row of single-character EditText boxes into one PIN entry. Each box's text watcher moves
 * focus forward as the box fills, and the key listener moves focus back on delete. Both feed the
 * shared countInput and pinResult: the joined PIN is reported once the count is full, and an empty
 * string whenever a box empties. Only the constructor that takes an AttributeSet inflates the
 * layout and wires up the boxes.
 */
package id.lanvira.privypass_merchant_core.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import id.lanvira.privypass_liveness.R
import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewPinBinding

class PinView : LinearLayout {

    /**
     * Required length of the joined PIN; the number of boxes comes from the layout, not from this
     * value.
     */
    private val pinLength = 5
    /**
     * Counter kept between 0 and pinLength, raised on every non-blank change and lowered on every
     * blank one; a full PIN is reported only when it equals pinLength.
     */
    private var countInput = 0
    /**
     * Shared by all boxes: holds the changing box's text from just before the change, for
     * afterTextChanged to compare against.
     */
    private var numTemp = ""
    private val editTextArray = ArrayList<EditText>(pinLength)
    private lateinit var binding: MerchantCoreViewPinBinding
    var pinResult: ((String) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = MerchantCoreViewPinBinding.inflate(LayoutInflater.from(context), this, true)
        val editTextLength = binding.rootLayout.childCount

        for (i in 0 until editTextLength) {
            val v: View = binding.rootLayout.getChildAt(i)
            if (v is EditText) {
                // The insert index is the child index, so this works only while every earlier
                // child of rootLayout is also an EditText.
                editTextArray.add(i, v)

                addTextWacher(editTextArray[i], i)
                editTextArray[i].setOnKeyListener { view, keyCode, event ->
                    onPinKey(i, view, keyCode, event)
                }
            }
        }

        // Needs at least one EditText in rootLayout.
        editTextArray[0].requestFocus()
    }

    // Moves focus back to the previous box when delete is pressed.
    private fun onPinKey(index: Int, v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (index != 0) {
                pinPosition(index - 1)
            }
        }

        // Returning false leaves the key unconsumed, so the box still handles it itself.
        return false
    }

    private fun addTextWacher(editText: EditText, i: Int) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                numTemp = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                // A cleared box lowers the count and reports an empty result, so the listener sees
                // the PIN as incomplete.
                if (s.isBlank()) {
                    if (countInput != 0) {
                        countInput--
                        pinResult?.invoke("")
                    }
                    editTextArray[i].background = ContextCompat.getDrawable(context, R.drawable.ic_pin)
                } else {
                    if (countInput != pinLength) countInput++
                    editTextArray[i].background = ContextCompat.getDrawable(context, R.drawable.ic_pin_active)

                    val numToPrint: String
                    // If a second character lands in a box, the new last character is kept unless
                    // it equals the old text, and otherwise the last character is dropped. For
                    // example, old "3" turning into "37" keeps "7", while "33" keeps "3"; setText
                    // then runs this watcher again.
                    if (s.length >= 2) {
                        numToPrint = s.toString().substring(s.length - 1, s.length)
                        if (numToPrint != numTemp) {
                            editTextArray[i].setText(numToPrint)
                        } else {
                            editTextArray[i].setText(s.toString().substring(0, s.length - 1))
                        }
                    }

                    // Boxes before the last pass focus on; the last box reports the PIN once the
                    // count reaches pinLength.
                    if (i != editTextArray.size - 1) {
                        pinPosition(i + 1)
                    } else {
                        editTextArray[i].setSelection(editTextArray[i].length())
                        if (countInput == pinLength) {
                            pinResult?.invoke(testCodeValidity())
                        }
                    }
                }
            }
        })
    }

    private fun pinPosition(indexFocus: Int) {
        editTextArray[indexFocus].requestFocus()
        editTextArray[indexFocus].setSelection(editTextArray[indexFocus].length())
        // An empty target box reports an empty result; a filled one reports the PIN again if the
        // count is full.
        if (editTextArray[indexFocus].text.toString().isEmpty()) {
            pinResult?.invoke("")
        } else {
            if (countInput == pinLength) {
                pinResult?.invoke(testCodeValidity())
            }
        }
    }

    /**
     * Returns the joined text only when it is exactly pinLength characters, else an empty string;
     * e.g. boxes 1, 2, empty, 4, 5 join to "1245", length 4, so "" is returned.
     */
    private fun testCodeValidity(): String {
        var code = ""

        for (i in editTextArray) {
            // Each box's text goes after the text so far, so the boxes are joined from first
            // to last.
            code += i.text.toString().trim()
        }

        var pin = ""

        if (code.trim().length == pinLength) {
            pin = code
        }

        return pin
    }
}
