/*
 * Opens the agreement screen when its view is tapped, using the cached
 * QuickGameSDKImpl.agreementContent if it is present.
 */
package app.login.ui;

import android.content.Intent;
import android.view.View;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.RedeemCode;

public class AgreementClickListener implements View.OnClickListener {
    public final RegisterFragment owner;

    public AgreementClickListener(RegisterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // With nothing cached yet, the owner fetches the text on a background thread, which opens
        // the same screen once the fetch succeeds.
        if (QuickGameSDKImpl.agreementContent == null) {
            this.owner.fetchAgreement();
        } else {
            Intent intent = new Intent(this.owner.getActivity(), RedeemCode.class);
            intent.putExtra("type", "AGREEMENT");
            this.owner.getActivity().startActivity(intent);
        }
    }
}
