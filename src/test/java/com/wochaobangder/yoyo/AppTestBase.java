package com.wochaobangder.yoyo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;

import app.config.ConfigReader;
import app.network.ApiClient;
import app.session.webview.UserInfoManager;

import c.f.a.billing.google.GooglePlayBilling;

import com.appsflyer.AppsFlyerLibCore;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.view.floatdock.FloatLogoManager;

import device.util.DeviceInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.server.StandInServer;
import standin.signin.SignIn;

/**
 * Shared base of the job tests: a fresh stand-in server per test with ApiClient and the app's settings pointed at
 * it, the SDK's static state reset; {@link #startApp()} starts the app as the launcher does, {@link #waitUntil} runs it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public StandInServer server;
    public final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        server = new StandInServer().start();
        ApiClient.serverUrls = new String[]{server.url};
        ApiClient.serverListUrl = server.url + "/api/serverlist?host=";
        ApiClient.getInstance().currentUrlIndex = 0;
        ConfigReader.properties = null;
        ConfigReader.read(RuntimeEnvironment.getApplication(), "login_url");
        ConfigReader.properties.setProperty("login_url", server.url + "/login/check");
        ConfigReader.properties.setProperty("client_address", server.url + "/game/");
        Field sdk = Class.forName(QuickGameSDKImpl.class.getName() + "$InstanceHolder").getDeclaredField("instance");
        sdk.setAccessible(true);
        sdk.set(null, new QuickGameSDKImpl());
        Field floats = Class.forName(FloatLogoManager.class.getName() + "$InstanceHolder").getDeclaredField("instance");
        floats.setAccessible(true);
        floats.set(null, new FloatLogoManager());
        GooglePlayBilling.verifyReceiver = null;
        GooglePlayBilling.skuDetailsMap.clear();
        QuickGameSDKImpl.showNode = 0;
        QuickGameSDKImpl.noticeContent = null;
        QuickGameSDKImpl.agreementContent = null;
        UserInfoManager.InstanceHolder.instance = new UserInfoManager();
        DeviceInfo.instance = null;
        OneActivity.activityInstance = null;
        AppsFlyerLibCore.instance = new AppsFlyerLibCore();
        SignIn.account = null;
        SignIn.signedIn.clear();
        ShareDialog.testResult = null;
        GameRequestDialog.testResult = null;
        // the host's media info for the intro video as OneActivity.initPlayer opens it; each openFd gives a new
        // FileDescriptor, so the data source is keyed by the asset's place in the package
        AssetFileDescriptor video = RuntimeEnvironment.getApplication().getAssets().openFd("res/pv1");
        DataSource.setFileDescriptorTransform((fd, offset) -> "package at " + offset);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getFileDescriptor(), video.getStartOffset(), video.getLength()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        video.close();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts OneActivity, grants the permissions it asks for, and runs until SDK init ends or a dialog waits. */
    public OneActivity startApp() {
        OneActivity activity = launchApp();
        grantPermissions(activity);
        waitUntil(() -> activity.initResult != null || dialog() != null);
        return activity;
    }

    /** Starts OneActivity and runs until it asks for its permissions (splash shown, SDK init begun). */
    public OneActivity launchApp() {
        OneActivity activity = Robolectric.buildActivity(OneActivity.class).setup().get();
        waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        return activity;
    }

    public void grantPermissions(OneActivity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The dialog on screen, or null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Lets background threads work while running the main looper and the started services, until the condition holds. */
    public void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                runStartedServices();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("timed out");
                }
                Thread.sleep(5);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Delivers the intents the app passed to startService to one running instance per service class. */
    public void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            service(intent.getComponent().getClassName()).withIntent(intent).startCommand(0, 1);
        }
    }

    /** The running instance of the service class, created on first use. */
    @SuppressWarnings("unchecked")
    public ServiceController<? extends Service> service(String name) throws Exception {
        ServiceController<? extends Service> service = services.get(name);
        if (service == null) {
            service = Robolectric.buildService((Class<? extends Service>) Class.forName(name)).create();
            services.put(name, service);
        }
        return service;
    }

    /** Makes bindService with this action reach the service's onBind (Robolectric itself hands out no binder). */
    public void serveBinding(Class<? extends Service> type, String action) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, type).setAction(action);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(),
                service(type.getName()).get().onBind(intent));
    }
}
