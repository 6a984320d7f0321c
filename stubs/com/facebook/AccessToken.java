// Stand-in for the Facebook SDK (AccessToken): the signed-in token; c() = current token, null unless a test sets `current`.
package com.facebook;

import org.json.JSONObject;

public class AccessToken {

    public static AccessToken current;

    public String token;
    public String userId;
    // the signed-in user's profile, answered by GraphRequest
    public JSONObject profile;

    public AccessToken(String token, String userId, JSONObject profile) {
        this.token = token;
        this.userId = userId;
        this.profile = profile;
    }

    public static AccessToken c() {
        return current;
    }
}
