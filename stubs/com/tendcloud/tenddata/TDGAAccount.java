// Stand-in for TalkingData game analytics (TDGAAccount): keeps the current account and what was set on it.
package com.tendcloud.tenddata;

public class TDGAAccount {

    public enum AccountType {
        ANONYMOUS, REGISTERED, SINA_WEIBO, QQ, WEIXIN, TYPE1, TYPE2, TYPE3, TYPE4
    }

    public enum Gender {
        UNKNOW
    }

    public static TDGAAccount current;

    public String accountId;
    public AccountType accountType;
    public String accountName;
    public int level;
    public String gameServer;
    public Gender gender;

    public static TDGAAccount setAccount(String accountId) {
        current = new TDGAAccount();
        current.accountId = accountId;
        return current;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setGameServer(String gameServer) {
        this.gameServer = gameServer;
    }

    public void setAge(int age) {
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }
}
