/*
 * Opens the store details page for the RateFragment's package name when clicked. Nothing happens
 * when that name is null or empty.
 */
package app.login.ui2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

public class MarketLinkClickListener implements View.OnClickListener {
    public final RateFragment owner;

    public MarketLinkClickListener(RateFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            if (TextUtils.isEmpty(this.owner.packageName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + this.owner.packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The intent is pinned to the Play Store package. If that app is absent, startActivity
            // throws, and the surrounding catch swallows the exception.
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.owner.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
