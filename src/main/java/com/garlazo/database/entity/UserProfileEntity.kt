/*
 * Maps a user profile to the Room table user_profile, to JSON through Gson names, and to Android
 * parcels. Every constructor parameter has a default, and @JvmOverloads gives Java the shorter
 * constructors. The id defaults to User.getUserId() when the object is built.
 */
package com.garlazo.database.entity

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.garlazo.session.User
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The JSON key firstName is stored in column user_name. A defaultValue only applies to SQL inserts
 * that leave the column out.
 */
@Parcelize
@Entity(tableName = "user_profile")
class   UserProfileEntity @JvmOverloads constructor(
    @NonNull @ColumnInfo(name = "user_id") @PrimaryKey var userId: String = User.getUserId(),
    @SerializedName("firstName") @ColumnInfo(name = "user_name") var userName: String? = "",
    @SerializedName("phoneNumber") @NonNull @ColumnInfo(name = "user_phone") var userPhone: String = "",
    @SerializedName("email") @ColumnInfo(name = "user_email") var userEmail: String? = null,
    @SerializedName("dob") @ColumnInfo(name = "dob") var dateOfBirth: String? = null,
    @SerializedName("profilePicture") @ColumnInfo(name = "user_profile_image") var userProfileImageUrl: String? = null,
    @SerializedName("gender") @ColumnInfo(name = "gender") var gender: String? = null,
    @ColumnInfo(name = "created_at", defaultValue = "(0)") var createdAt: String = "0",
    @ColumnInfo(name = "created_by_device") var createdByDevice: String? = null,
    @ColumnInfo(name = "created_by_user") var createdByUser: String? = null,
    @ColumnInfo(name = "dirty", defaultValue = "0") var dirty: Int = 0,
    @ColumnInfo(name = "server_seq", defaultValue = "0") var serverSeq: Long = 0,
    @ColumnInfo(name = "updated_at", defaultValue = "(0)") var updatedAt: String = "0",
    @ColumnInfo(name = "updated_by_device") var updatedByDevice: String? = null,
    @ColumnInfo(name = "updated_by_user") var updatedByUser: String? = null
): Parcelable {

    @SerializedName(value = "clientId")
    @Ignore
    var clientId: String = ""

    /**
     * Handled like clientId: it exists in memory and JSON only.
     */
    @SerializedName(value = "clientSecret")
    @Ignore
    var clientSecret: String = ""

}
