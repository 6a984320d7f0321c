// Stand-in for the Helpshift SDK (Metadata): custom values and tags.
package com.helpshift.support;

import java.util.HashMap;

public class Metadata {

    public HashMap<String, Object> values;
    public String[] tags;

    public Metadata(HashMap<String, Object> values, String[] tags) {
        this.values = values;
        this.tags = tags;
    }
}
