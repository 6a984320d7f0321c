package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.HWLoginActivity;

import core.sdk.game.billing.util.ResourceUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class UpdateTest extends LoginTestBase {

    /** Opens the update screen the app asked for last. */
    public HWLoginActivity openUpdate(OneActivity app) throws Exception {
        HWLoginActivity update = openLogin(app);
        assertEquals("com.torrora.android.sdk.download_update", update.getIntent().getAction());
        return update;
    }

    public String text(HWLoginActivity update, int id) {
        return ((TextView) update.findViewById(id)).getText().toString();
    }

    public File downloaded(HWLoginActivity update) {
        return new File(update.getCacheDir(), "update.apk");
    }

    @Test
    public void aForcedUpdateShowsTheUpdateScreenInsteadOfLoginAndInstallsTheDownload() throws Exception {
        server.update.publish(2, "2.0", true);
        OneActivity app = startApp();
        openUpdate(app).finish();
        QuickGameSDKImpl.getInstance().login(app);
        HWLoginActivity update = openUpdate(app);
        assertNull(update.loginFragment);
        assertEquals("New version: 2.0", text(update, ResourceUtil.Ids.txtNewVersion));
        assertEquals("Current version: 1.0", text(update, ResourceUtil.Ids.txtCurVersion));

        click(update, ResourceUtil.Ids.btnUpdateNow);
        waitUntil(update::isFinishing);

        Intent install = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(100, ((ProgressBar) update.findViewById(ResourceUtil.Ids.progDownload)).getProgress());
        assertEquals("97KB/97KB", text(update, ResourceUtil.Ids.txtDownloadTotal));
        assertEquals(server.update.packages.get("/update/yoyo-2.0.apk"),
                new String(Files.readAllBytes(downloaded(update).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aFailedDownloadGoesBackToTheDialogAndACancelledOneInstallsNothing() throws Exception {
        server.update.publish(2, "2.0", true);
        HWLoginActivity update = openUpdate(startApp());
        String apk = server.update.packages.remove("/update/yoyo-2.0.apk");
        click(update, ResourceUtil.Ids.btnUpdateNow);
        waitUntil(() -> "The download failed. Please try again.".equals(message()));
        assertTrue(update.findViewById(ResourceUtil.Ids.btnUpdateNow).isShown());

        server.update.packages.put("/update/yoyo-2.0.apk", apk);
        server.update.hold = new CountDownLatch(1);
        click(update, ResourceUtil.Ids.btnUpdateNow);
        click(update, ResourceUtil.Ids.btnUpdateCancel);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(update.isFinishing());
        server.update.hold.countDown();
        long until = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > until);
        assertEquals(0, ((ProgressBar) update.findViewById(ResourceUtil.Ids.progDownload)).getProgress());
        assertFalse(downloaded(update).exists());
    }

    @Test
    public void aNewerVersionThatIsNotForcedCanWaitAndLoginGoesOn() throws Exception {
        server.update.publish(2, "2.0", false);
        OneActivity app = startApp();
        HWLoginActivity update = openUpdate(app);
        click(update, ResourceUtil.Ids.btnUpdateLater);
        assertTrue(update.isFinishing());

        HWLoginActivity login = openLoginPage(app);
        assertEquals("com.torrora.android.sdk.ACTION_LOGIN", login.getIntent().getAction());
        assertTrue(login.loginFragment.isAdded());
    }
}
