/*
 * Downloads the agreement text on a background thread, caches it in
 * QuickGameSDKImpl.agreementContent and then opens the agreement screen, as AgreementClickListener
 * does when the text is already cached.
 */
package app.login.ui;

import android.content.Intent;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.RedeemCode;

import java.util.Map;

import app.network.ApiClient;
import app.request.RequestSigner;
import org.json.JSONObject;

public class AgreementFetchThread extends Thread {
    public final RegisterFragment fragment;

    public AgreementFetchThread(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            Map<String, String> signedQuery = RequestSigner.signParams(RegisterFragment.service, null);
            //请求协议
            JSONObject response = ApiClient.getInstance().postRequest("/v1/system/getAgreement", signedQuery);
            // A false result, or any exception from the request or JSON parsing, ends the thread
            // with no screen shown and nothing cached.
            if (response.getBoolean("result")) {
                QuickGameSDKImpl.agreementContent = response.getJSONObject("data").getString("agreement");
                Intent intent = new Intent(this.fragment.getActivity(), RedeemCode.class);
                intent.putExtra("type", "AGREEMENT");
                this.fragment.getActivity().startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }
}
