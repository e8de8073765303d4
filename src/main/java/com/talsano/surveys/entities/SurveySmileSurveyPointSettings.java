/*
 * Carries the left and right label texts of a survey point's settings. Moshi maps them from the
 * JSON keys named in @Json, and the class can be passed between Android components either as a
 * Parcelable or as a Serializable.
 */
package com.talsano.surveys.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class SurveySmileSurveyPointSettings implements Serializable, Parcelable {
    @Json(name = "text_on_the_left")
    public String leftText;
    @Json(name = "text_on_the_right")
    public String rightText;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Writes leftText and then rightText, so the Parcel constructor must read them back in the
     * same order or the two texts swap.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.leftText);
        parcel.writeString(this.rightText);
    }

    public SurveySmileSurveyPointSettings() {
    }

    public SurveySmileSurveyPointSettings(Parcel parcel) {
        this.leftText = parcel.readString();
        this.rightText = parcel.readString();
    }

    /**
     * Parcelable requires this static CREATOR field; Android uses it to rebuild single instances
     * and sized arrays from a Parcel.
     */
    public static final Parcelable.Creator<SurveySmileSurveyPointSettings> CREATOR = new Parcelable.Creator<SurveySmileSurveyPointSettings>() {
        @Override // android.os.Parcelable.Creator
        public SurveySmileSurveyPointSettings createFromParcel(Parcel parcel) {
            return new SurveySmileSurveyPointSettings(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public SurveySmileSurveyPointSettings[] newArray(int i) {
            return new SurveySmileSurveyPointSettings[i];
        }
    };
}
