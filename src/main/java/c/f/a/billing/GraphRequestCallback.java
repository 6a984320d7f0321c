package c.f.a.billing;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.torrora.android.sdk.QuickGameSDKImpl;

import org.json.JSONObject;

public class GraphRequestCallback implements GraphRequest.GraphJSONObjectCallback {
    public GraphRequestCallback(QuickGameSDKImpl impl) {
    }

    @Override
    public void onCompleted(JSONObject profile, GraphResponse response) {
        if (profile != null) {
            QuickGameSDKImpl.facebookProfile = profile;
        }
    }

}
