/*
 * Rebuilds a ProfileModel from a Parcel in the fixed order int, five strings, int. A writer must
 * use the same order, or values land in the wrong setters.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.model.ProfileModel;

public final class ProfileParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        ProfileModel profile = new ProfileModel();
        profile.setFirstNumber(parcel.readInt());
        profile.setFourthText(parcel.readString());
        profile.setFirstText(parcel.readString());
        profile.setThirdText(parcel.readString());
        profile.setSecondText(parcel.readString());
        profile.setFifthText(parcel.readString());
        profile.setSecondNumber(parcel.readInt());
        return profile;
    }

    @Override
    public Object[] newArray(int size) {
        // Lets the platform allocate a ProfileModel[] of the requested length when unparcelling
        // arrays.
        return new ProfileModel[size];
    }
}
