// Stand-in for the Helpshift SDK (ApiConfig): metadata and options of a shown conversation/FAQ.
package com.helpshift.support;

public class ApiConfig {

    public static class Builder {
        public ApiConfig config = new ApiConfig();

        public Builder setCustomMetadata(Metadata metadata) {
            config.customMetadata = metadata;
            return this;
        }

        public Builder setShowConversationInfoScreen(boolean show) {
            config.showConversationInfoScreen = show;
            return this;
        }

        public ApiConfig build() {
            return config;
        }
    }

    public Metadata customMetadata;
    public boolean showConversationInfoScreen;
}
