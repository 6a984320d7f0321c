package com.torrora.android.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ProfileParcelCreator;

public class ProfileModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ProfileParcelCreator();

    public int firstNumber;
    public String fourthText;
    public String firstText;
    public String thirdText;
    public String secondText;
    public String fifthText;
    public int secondNumber;

    public void setFirstNumber(int firstNumber) {
        this.firstNumber = firstNumber;
    }

    public void setFourthText(String fourthText) {
        this.fourthText = fourthText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public void setThirdText(String thirdText) {
        this.thirdText = thirdText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public void setFifthText(String fifthText) {
        this.fifthText = fifthText;
    }

    public void setSecondNumber(int secondNumber) {
        this.secondNumber = secondNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(firstNumber);
        dest.writeString(fourthText);
        dest.writeString(firstText);
        dest.writeString(thirdText);
        dest.writeString(secondText);
        dest.writeString(fifthText);
        dest.writeInt(secondNumber);
    }
}
