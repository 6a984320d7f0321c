/*
 * Rebuilds ChoiceBar.SavedState objects from a Parcel and allocates arrays of them, through the
 * raw, untyped Parcelable.Creator interface.
 */
package c.f.a.a.g.c.tabs;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.facebook.ui.view.ChoiceBar;

public final class ChoiceBarStateCreator implements Parcelable.Creator {

    public ChoiceBarStateCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ChoiceBar.SavedState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed SavedState array whose entries all start null.
        return new ChoiceBar.SavedState[size];
    }
}
