// Stand-in for the Facebook SDK (AccessToken): the signed-in token; the current token is null unless a test sets `current`.
package com.facebook;

import org.json.JSONObject;

public class AccessToken {

    public static AccessToken current;

    // the signed-in user's profile, answered by GraphRequest
    public JSONObject profile;

    public AccessToken(JSONObject profile) {
        this.profile = profile;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }
}
