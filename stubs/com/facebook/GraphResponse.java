// Stand-in for the Facebook SDK (GraphResponse): the JSON answered to a GraphRequest.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    public JSONObject jsonObject;

    public GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
