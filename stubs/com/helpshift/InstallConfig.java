// Stand-in for the Helpshift SDK (InstallConfig): in-app notification flag and notification icon.
package com.helpshift;

public class InstallConfig {

    public static class Builder {
        public InstallConfig config = new InstallConfig();

        public Builder setEnableInAppNotification(boolean enable) {
            config.enableInAppNotification = enable;
            return this;
        }

        public Builder setNotificationIcon(int icon) {
            config.notificationIcon = icon;
            return this;
        }

        public InstallConfig build() {
            return config;
        }
    }

    public boolean enableInAppNotification;
    public int notificationIcon;
}
