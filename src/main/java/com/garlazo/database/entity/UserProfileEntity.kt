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

@Parcelize
@Entity
class   UserProfileEntity @JvmOverloads constructor(
    @NonNull @ColumnInfo @PrimaryKey var userId: String = User.getUserId(),
    @SerializedName("firstName") @ColumnInfo var userName: String? = "",
    @SerializedName("phoneNumber") @NonNull @ColumnInfo var userPhone: String = "",
    @SerializedName("email") @ColumnInfo var userEmail: String? = null,
    @SerializedName("dob") @ColumnInfo var dateOfBirth: String? = null,
    @SerializedName("profilePicture") @ColumnInfo var userProfileImageUrl: String? = null,
    @SerializedName("gender") @ColumnInfo var gender: String? = null,
    @ColumnInfo var createdAt: String = "0",
    @ColumnInfo var createdByDevice: String? = null,
    @ColumnInfo var createdByUser: String? = null,
    @ColumnInfo var dirty: Int = 0,
    @ColumnInfo var serverSeq: Long = 0,
    @ColumnInfo var updatedAt: String = "0",
    @ColumnInfo var updatedByDevice: String? = null,
    @ColumnInfo var updatedByUser: String? = null
): Parcelable {

    @SerializedName(value = "clientId")
    @Ignore
    var clientId: String = ""

    @SerializedName(value = "clientSecret")
    @Ignore
    var clientSecret: String = ""

}
