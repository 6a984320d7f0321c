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
        BundleModel bundleMsg = new BundleModel();
        BundleModel.setText(bundleMsg, parcel.readString());
        BundleModel.setUserInfo(bundleMsg, (UserInfoModel) parcel.readParcelable(UserInfoModel.class.getClassLoader()));
        BundleModel.setAccountInfo(bundleMsg, (AccountInfoModel) parcel.readParcelable(AccountInfoModel.class.getClassLoader()));
        BundleModel.setItems(bundleMsg, new ArrayList());

        Parcelable[] items = parcel.readParcelableArray(VE.class.getClassLoader());
        for (Parcelable item : items) {
            BundleModel.getItems(bundleMsg).add(((VE) item));
        }
        return bundleMsg;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
