/*
 * A companion object of stateless helpers for string joins, map, set and parcel writes, focus
 * setup for input fields, and thin wrappers over Kryo, Firebase encoders, Play services binders
 * and SalesIQ responses. The helpers share no state and need no call order, but readObjectWrapper
 * consumes the parcel it is given.
 */
package com.garlazo.payments

import android.os.Parcel
import android.widget.EditText
import com.garlazo.activities.addcustomer.detail.FocusChangeDispatcher
import com.garlazo.activities.referral.leaderboard.models.LoyaltyTier
import com.esotericsoftware.kryo.KryoException
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

abstract class PaymentUtils2 {

    companion object {
        fun attachFocusListeners(vararg editTexts: EditText) {
            // An empty array returns early, which also keeps editTexts[0] below from throwing.
            if (editTexts.isEmpty()) return
            // One dispatcher instance is shared by every field, so it receives the focus changes
            // of the whole group.
            val listener = FocusChangeDispatcher(editTexts, 4)
            for (editText in editTexts) {
                editText.onFocusChangeListener = listener
            }
            // Request focus after a delay
            val firstEditText = editTexts[0]
            val runnable = Runnable { firstEditText.requestFocus() }
            // Focus is requested 100 ms later through the view's handler, not synchronously.
            firstEditText.postDelayed(runnable, 100)
        }

        /**
         * Adds the tag to the text length, and a null string becomes "null" and counts as 4, so
         * tag 3 with null gives 7.
         */
        fun computeStringFieldSize(fieldTag: Int, strLen: String?): Int = strLen.toString().length + fieldTag

        /**
         * Example: length 10, bandCount 3, x 2 and y 4 give (30 + 2) * 4 = 128, and a Long
         * overflow wraps without error.
         */
        fun computeLinearValue(length: Long, bandCount: Long, x: Long, y: Long): Long = (bandCount * length + x) * y

        fun readObjectWrapper(parcel: Parcel): IObjectWrapper {
            val result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            // The parcel is recycled here, so the caller must not read or reuse it after this
            // call.
            parcel.recycle()
            return result
        }

        fun addProtobufAnnotation(encoding: AtProtobuf, builder: FieldDescriptor.Builder): FieldDescriptor {
            val annotation = encoding.build()
            return builder.withProperty(annotation).build()
        }

        /**
         * The failure carries a new Exception with no message or cause.
         */
        fun failureResponse(salesIQResponse: SalesIQResponse.Companion): SalesIQResponse<Any> = salesIQResponse.failure(Exception())

        fun buildIndexedString(size: Int, value: Int, message: String): String = StringBuilder(size).append(message).append(value).toString()

        fun concatThreeStrings(capacity: Int, first: String, second: String, third: String): String = StringBuilder(capacity).append(first).append(second).append(third).toString()

        fun getLowerTierName(tier: LoyaltyTier, tag: Locale, errorText: String): String {
            return tier.tierName.lowercase(tag)
        }

        /**
         * Throws NullPointerException if meta or displayCard is null, and only a null image yields
         * null.
         */
        fun getDisplayCardImage(message: Message): String? = message.meta!!.displayCard!!.image

        fun replaceRegex(pattern: String, value: String, replacement: String): String = Regex(pattern).replace(value, replacement)

        fun buildStringBuilder(length: Int, first: String, second: String, third: String, fourth: String): StringBuilder {
            return StringBuilder(length).append(first).append(second).append(third).append(fourth)
        }

        /**
         * Stores the finished list under key size, replacing any existing entry, and returns a
         * fresh list presized to tag that holds tierName.
         */
        fun putListAndStartNew(size: Int, id: HashMap<Int, ArrayList<String>>, tier: ArrayList<String>, tag: Int, tierName: String): ArrayList<String> {
            id.put(size, tier)
            val list = ArrayList<String>(tag)
            list.add(tierName)
            return list
        }

        fun logWarning(length: Int, value: Int, reason: String, tag: String) {
            Log.w(tag, StringBuilder(length).append(reason).append(value).toString())
        }

        fun putTwoEntries(balance: Int, id: HashMap<String, Int>, tag: String, sourceId: Int, tierName: String) {
            id.put(tag, balance)
            id.put(tierName, sourceId)
        }

        fun writeIntPair(value: Parcel, size: Int, rowCount: Int?) {
            value.writeInt(size)
            // size is written before rowCount is checked, so a null rowCount throws after the
            // parcel already holds one int.
            value.writeInt(rowCount!!)
        }

        fun addTraceWithClass(expectedClass: Class<*>, builder: StringBuilder, required: String, throwable: KryoException) {
            builder.append(expectedClass.name)
            builder.append(required)
            throwable.addTrace(builder.toString())
        }

        fun appendAll(builder: StringBuilder, value: String, amount: String, addTime: String, transactionId: String) {
            builder.append(value)
            builder.append(amount)
            builder.append(addTime)
            builder.append(transactionId)
        }

        fun failBuffer(buffer: ByteBuffer?) {
            // Always throws, whatever buffer holds, so a call never returns normally.
            throw NullPointerException()
        }

        fun addAllStrings(set: HashSet<String>, storeId: String, tag: String, targetId: String, value: String) {
            set.add(storeId)
            set.add(tag)
            set.add(targetId)
            set.add(value)
        }

        fun tierValueContains(tier: com.garlazo.enums.LoyaltyTier, tierList: String, tag: String, loyaltyAtTransaction: Boolean): Boolean {
            // The last argument is the ignoreCase flag of String.contains.
            return tag.contains(tier.value, loyaltyAtTransaction)
        }

        fun listContainsMatches(selectedItems: ArrayList<String>, programId: String, key: Boolean?): Boolean {
            // A null key never equals the Boolean result, so it always gives false.
            return selectedItems.contains(programId) == key
        }
    }
}
