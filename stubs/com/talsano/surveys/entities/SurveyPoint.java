// Stand-in for the survey SDK's com.talsano.surveys.entities.SurveyPoint (no registry serves the SDK): one step (question, NPS, form or call to action) of a survey.
package com.talsano.surveys.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** Handed to its screen in a Bundle: parcelled as its serialized form. */
public abstract class SurveyPoint implements Parcelable, Serializable {
    public static final Creator<SurveyPoint> CREATOR = new Creator<SurveyPoint>() {
        @Override
        public SurveyPoint createFromParcel(Parcel source) {
            return (SurveyPoint) source.readSerializable();
        }

        @Override
        public SurveyPoint[] newArray(int size) {
            return new SurveyPoint[size];
        }
    };

    public long id;
    public Long nextSurveyPointId;

    /** The kind of answer this point takes, as reported to the event listener. */
    public abstract String getPointType();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }
}
