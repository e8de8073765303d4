/*
 * Represents one product line of a transaction. It is shown through a list adapter model and
 * passed between Android components as a Parcelable. Equality compares product name and quantity
 * only, and getId derives the adapter id from the name's hash. writeToParcel and the Parcel
 * constructor must handle fields in the same order, with a 0/1 marker byte before each nullable
 * Double and before the unit.
 */
package com.garlazo.database.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.garlazo.baseui.DefaultRVAdapterModel;

public class TransactionItemDto extends DefaultRVAdapterModel implements Parcelable {

    public String transactionId;
    public String productName;
    public String productId;
    public Double quantity = 0.0;
    public Double sellingPrice = 0.0;
    public Double buyingPrice = 0.0;
    public String measurementUnit = "";
    public Boolean isFavourite = false;

    public TransactionItemDto() {
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // A null productName or quantity on the other item throws inside the try and yields false.
        // So two items whose names are both null never compare equal.
        try {
            return (o instanceof TransactionItemDto) &&
                    ((TransactionItemDto) o).productName.equals(productName)
                    && ((TransactionItemDto) o).quantity.equals(quantity);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int getId() {
        // An item with no name gets id 0. Distinct names can still share a hash and therefore an
        // id.
        if (productName == null)
            return 0;
        return productName.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transactionId);
        dest.writeString(this.productName);
        dest.writeString(this.productId);
        // The marker byte is 0 for null and 1 for a present value, and the reader relies on it to
        // decide whether a double follows.
        if (this.quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.quantity);
        }
        if (this.sellingPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.sellingPrice);
        }
        if (this.buyingPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.buyingPrice);
        }
        if (this.measurementUnit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.measurementUnit);
        }

        // Written as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.isFavourite ? 1 : 0));
    }

    /**
     * Reads in the same order as writeToParcel: three strings, then a marker byte before each of
     * quantity, sellingPrice, buyingPrice and measurementUnit, then isFavourite. Changing one side
     * without the other misaligns every field that follows.
     */
    public TransactionItemDto(Parcel in) {
        this.transactionId = in.readString();
        this.productName = in.readString();
        this.productId = in.readString();
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            this.quantity = in.readDouble();
        }
        if (in.readByte() == 0) {
            sellingPrice = null;
        } else {
            this.sellingPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            buyingPrice = null;
        } else {
            this.buyingPrice = in.readDouble();
        }

        if (in.readByte() == 0) {
            measurementUnit = null;
        } else {
            this.measurementUnit = in.readString();
        }

        // Any non-zero byte reads as true.
        this.isFavourite = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TransactionItemDto> CREATOR = new Parcelable.Creator<TransactionItemDto>() {
        @Override
        public TransactionItemDto createFromParcel(Parcel source) {
            return new TransactionItemDto(source);
        }

        @Override
        public TransactionItemDto[] newArray(int size) {
            return new TransactionItemDto[size];
        }
    };

    /**
     * The ids stay null; prices keep 0.0, the unit stays empty and isFavourite stays false.
     */
    public TransactionItemDto(String productName, Double quantity) {
        this.productName = productName;
        this.quantity = quantity;
    }
}
