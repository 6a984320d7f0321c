// Stand-in for the Helpshift SDK (Core): keeps the provider and the install keys and config.
package com.helpshift;

import android.app.Application;

import com.helpshift.exceptions.InstallException;

public class Core {

    public static All provider;
    public static String apiKey;
    public static String domain;
    public static String appId;
    public static InstallConfig installConfig;

    public static void init(All all) {
        provider = all;
    }

    public static void install(Application app, String key, String domainName, String id, InstallConfig config)
            throws InstallException {
        apiKey = key;
        domain = domainName;
        appId = id;
        installConfig = config;
    }
}
