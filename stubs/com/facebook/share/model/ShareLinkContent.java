// Stand-in for the Facebook SDK (ShareLinkContent): the link a share dialog posts.
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent {
    public Uri contentUrl;

    public static class Builder {
        public final ShareLinkContent content = new ShareLinkContent();

        public Builder setContentUrl(Uri contentUrl) {
            content.contentUrl = contentUrl;
            return this;
        }

        public ShareLinkContent build() {
            return content;
        }
    }
}
