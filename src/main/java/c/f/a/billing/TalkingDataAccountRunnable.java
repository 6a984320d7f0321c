package c.f.a.billing;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.bean.QGRoleInfo;
import com.tendcloud.tenddata.TDGAAccount;

public class TalkingDataAccountRunnable implements Runnable {

    public final String accountName;
    public final String accountId;
    public final int accountType;
    public final QGRoleInfo roleInfo;

    public TalkingDataAccountRunnable(QuickGameSDKImpl impl, String accountId, int accountType, QGRoleInfo roleInfo, String accountName) {
        this.accountId = accountId;
        this.accountType = accountType;
        this.roleInfo = roleInfo;
        this.accountName = accountName;
    }

    public void run() {
        TDGAAccount account = TDGAAccount.setAccount(this.accountId);
        switch (this.accountType) {
            case 0:
                account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
                break;
            case 1:
                account.setAccountType(TDGAAccount.AccountType.REGISTERED);
                break;
            case 2:
                account.setAccountType(TDGAAccount.AccountType.SINA_WEIBO);
                break;
            case 3:
                account.setAccountType(TDGAAccount.AccountType.QQ);
                break;
            case 6:
                account.setAccountType(TDGAAccount.AccountType.WEIXIN);
                break;
            case 11:
                account.setAccountType(TDGAAccount.AccountType.TYPE1);
                break;
            case 12:
                account.setAccountType(TDGAAccount.AccountType.TYPE2);
                break;
            case 13:
                account.setAccountType(TDGAAccount.AccountType.TYPE3);
                break;
            case 14:
                account.setAccountType(TDGAAccount.AccountType.TYPE4);
                break;
        }
        try {
            account.setLevel(Integer.parseInt(this.roleInfo.getRoleLevel()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        account.setGameServer(this.roleInfo.getServerName());
        account.setAccountName(this.accountName);
        account.setAge(0);
        account.setGender(TDGAAccount.Gender.UNKNOW);
    }
}
