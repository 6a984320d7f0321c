package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class StoragePermissionTest extends AppTestBase {
    public OneActivity activity;

    @Before
    public void googleFeatureBuild() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        info.metaData.putBoolean("isGoogleFeature", true);
    }

    public AlertDialog startAtThePrompt() {
        activity = Robolectric.buildActivity(OneActivity.class).setup().get();
        waitUntil(() -> dialog() != null);
        AlertDialog prompt = (AlertDialog) dialog();
        assertEquals("The game needs to save files on your device.", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        return prompt;
    }

    public void answer(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }

    @Test
    public void deniedGoesToTheAppSettingsAndBackGrantedItActivatesTheApp() {
        startAtThePrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        answer(PackageManager.PERMISSION_DENIED);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(1002, settings.requestCode);
        assertNull(activity.initResult);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        answer(PackageManager.PERMISSION_GRANTED);
        Dialog granted = dialog();
        waitUntil(() -> activity.initResult != null);

        assertEquals("Storage permission granted", shadowOf((android.app.AlertDialog) granted).getTitle().toString());
        assertTrue(activity.initResult);
        assertTrue(server.requests.contains("/v1/system/getConfig"));
    }

    @Test
    public void cancelAtThePromptStillActivatesTheApp() {
        startAtThePrompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> activity.initResult != null);

        assertTrue(activity.initResult);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
