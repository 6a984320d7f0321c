package com.torrora.android.sdk.model;

public class AccountRecord {
    public String currentAccount = null;
    public String currentToken = null;
    public int currentLoginType = 0;
    public String firstAccount = null;
    public String secondAccount = null;
    public String thirdAccount = null;

    public String getCurrentAccount() {
        return currentAccount;
    }

    public void setCurrentAccount(String account) {
        this.currentAccount = account;
    }

    public void setCurrentToken(String token) {
        this.currentToken = token;
    }

    public void setCurrentLoginType(int loginType) {
        this.currentLoginType = loginType;
    }

    public String getFirstAccount() {
        return firstAccount;
    }

    public void setFirstAccount(String account) {
        this.firstAccount = account;
    }

    public String getSecondAccount() {
        return secondAccount;
    }

    public void setSecondAccount(String account) {
        this.secondAccount = account;
    }

    public String getThirdAccount() {
        return thirdAccount;
    }

    public void setThirdAccount(String account) {
        this.thirdAccount = account;
    }
}
