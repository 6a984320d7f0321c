package core.sdk.game.billing.wallet;

public class WalletInfo {
    public String packageName = "";
    public String downloadUrl = "";
    public String sha1 = "";
    public int versionCode;
    public boolean forceUpdate;

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
