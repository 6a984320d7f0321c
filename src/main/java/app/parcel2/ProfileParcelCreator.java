package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.model.ProfileModel;

public final class ProfileParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        ProfileModel parcelProfile = new ProfileModel();
        parcelProfile.setFirstNumber(parcel.readInt());
        parcelProfile.setFourthText(parcel.readString());
        parcelProfile.setFirstText(parcel.readString());
        parcelProfile.setThirdText(parcel.readString());
        parcelProfile.setSecondText(parcel.readString());
        parcelProfile.setFifthText(parcel.readString());
        parcelProfile.setSecondNumber(parcel.readInt());
        return parcelProfile;
    }

    @Override
    public Object[] newArray(int size) {
        return new ProfileModel[size];
    }
}
