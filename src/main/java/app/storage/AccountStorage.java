package app.storage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.torrora.android.sdk.model.AccountRecord;

public class AccountStorage {
    public SharedPreferences preferences;
    public AccountRecord accountRecord;

    public AccountStorage(Activity activity) {
        this.preferences = activity.getSharedPreferences("accountRecord", Context.MODE_PRIVATE);
        this.accountRecord = new AccountRecord();
        this.accountRecord.currentAccount = preferences.getString("currentAccount", null);
        this.accountRecord.currentToken = preferences.getString("currentToken", null);
        this.accountRecord.currentLoginType = preferences.getInt("currentLoginType", 0);
        this.accountRecord.firstAccount = preferences.getString("firstAccount", null);
        this.accountRecord.secondAccount = preferences.getString("secondAccount", null);
        this.accountRecord.thirdAccount = preferences.getString("thirdAccount", null);
    }

    public static AccountStorage getInstance(Activity activity) {
        return new AccountStorage(activity);
    }

    public AccountRecord getAccountRecord() {
        return accountRecord;
    }

    public void save() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("currentAccount", accountRecord.currentAccount);
        editor.putString("currentToken", accountRecord.currentToken);
        editor.putInt("currentLoginType", accountRecord.currentLoginType);
        editor.putString("firstAccount", accountRecord.firstAccount);
        editor.putString("secondAccount", accountRecord.secondAccount);
        editor.putString("thirdAccount", accountRecord.thirdAccount);
        editor.commit();
    }
}
