// Stand-in for the Facebook SDK (GraphRequest): the "me" request; executeAsync() answers the token's profile on the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject jsonObject, GraphResponse response);
    }

    public static List<GraphRequest> executed = new ArrayList<>();

    public AccessToken accessToken;
    public GraphJSONObjectCallback callback;
    public Bundle parameters;

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        GraphRequest request = new GraphRequest();
        request.accessToken = accessToken;
        request.callback = callback;
        return request;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        executed.add(this);
        final JSONObject profile = accessToken == null ? null : accessToken.profile;
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(profile, new GraphResponse()));
    }
}
