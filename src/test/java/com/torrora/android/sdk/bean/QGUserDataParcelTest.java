package com.torrora.android.sdk.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.parcel.UserDataCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QGUserDataParcelTest {

    @Test
    public void userDataComesBackThroughItsCreator() {
        QGUserData data = new QGUserData();
        data.setUserName("alice");
        data.setUid("1001");
        data.setdisplayUid("D-1001");
        data.setToken("user-token");
        data.setGuest(true);
        data.setOpenType("8");
        data.setNewUser(true);
        data.setIsTrash(1);

        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        QGUserData back = (QGUserData) new UserDataCreator().createFromParcel(parcel);
        parcel.recycle();

        assertEquals("alice", back.getUserName());
        assertEquals("1001", back.getUid());
        assertEquals("D-1001", back.displayUid);
        assertEquals("user-token", back.token);
        assertTrue(back.isGuest());
        assertEquals("8", back.openType);
        assertTrue(back.newUser);
        assertEquals(1, back.getIsTrash());
        assertTrue(QGUserData.CREATOR instanceof UserDataCreator);
    }
}
