/*
 * Rebuilds a BundleModel from a Parcel: a string, a UserInfoModel and an AccountInfoModel read as
 * nested parcelables, then an array of VE items.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.bean.VE;
import com.torrora.android.sdk.model.AccountInfoModel;
import com.torrora.android.sdk.model.BundleModel;
import com.torrora.android.sdk.model.UserInfoModel;

import java.util.ArrayList;

public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        BundleModel bundle = new BundleModel();
        BundleModel.setText(bundle, parcel.readString());
        // Each nested read uses that model's own class loader, so the unparcelled object is
        // created as the right class.
        BundleModel.setUserInfo(bundle, (UserInfoModel) parcel.readParcelable(UserInfoModel.class.getClassLoader()));
        BundleModel.setAccountInfo(bundle, (AccountInfoModel) parcel.readParcelable(AccountInfoModel.class.getClassLoader()));
        // The list is set before the loop so that items can be appended through getItems in their
        // parcelled order.
        BundleModel.setItems(bundle, new ArrayList());

        Parcelable[] items = parcel.readParcelableArray(VE.class.getClassLoader());
        for (Parcelable item : items) {
            BundleModel.getItems(bundle).add(((VE) item));
        }
        return bundle;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
