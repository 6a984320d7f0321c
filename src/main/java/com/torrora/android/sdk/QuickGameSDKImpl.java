/*
 * Singleton entry point through which a game sets up the SDK, logs users in and out, starts
 * payments, controls the float view and reaches customer support and analytics. initSdk stores the
 * activity, product id and callback, turns manifest metadata and the first server URL into static
 * flags, caches resource ids once, resolves the channel id and then requests permissions. Granted
 * and denied answers both lead to activateApp, which runs InitTask on a worker thread to load
 * SdkConfig, retrying once with a backup URL. Login, pay, logout and account-center calls do their
 * work only once that config is loaded, mostly by starting activities or QuickGameSdkService with
 * action strings. Results return through onLoginResult, onActivityResult and the stored callbacks,
 * and the current activity, sdkConfig and the many public static flags form shared mutable state
 * that other SDK classes read.
 */
package com.torrora.android.sdk;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import common.track.user.info.UserTracker;
import c.f.a.billing.InitDismissListener;
import c.f.a.billing.InitFailNoticeRunnable;
import c.f.a.billing.InitSuccessNoticeRunnable;
import c.f.a.billing.UpdateDialogLauncher;
import c.f.a.billing.GraphRequestCallback;
import c.f.a.billing.NeverShowClickListener;
import c.f.a.billing.OverlayPermissionClickListener;
import c.f.a.billing.PayCheckRunnable;
import c.f.a.billing.SubmitRoleInfoRunnable;
import c.f.a.billing.TalkingDataAccountRunnable;
import c.f.a.billing.google.GooglePlayBilling;
import core.sdk.game.billing.wallet.WalletInfo;
import app.network.ApiClient;
import app.network.ResourceLookup;
import app.parcel2.UserSession;
import app.social.FacebookLoginHelper;
import app.security.PasswordEncryptor;
import core.sdk.game.billing.util.ResourceUtil;
import core.sdk.game.billing.pay.WalletUtil;
import app.permission.dialog.FeaturePermissionUtil;
import app.permission.dialog.PermissionCallback;
import app.resource.ids.StringIds;
import app.resource.ids.StyleIds;
import app.session.webview.TrashAccountNavigator;
import app.session.webview.UserInfoManager;
import app.support.config.HelpshiftManager;
import app.util.Strings;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;
import com.helpshift.support.Support;
import com.onestore.iap.api.PurchaseClient;
import com.torrora.android.sdk.activity.AccountRecoverActivity;
import com.torrora.android.sdk.activity.FacebookShareActivity;
import com.torrora.android.sdk.activity.GooglePlayActivity;
import com.torrora.android.sdk.activity.HWAccountCenterActivity;
import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.OnestorePayActivity;
import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;
import com.torrora.android.sdk.bean.QGUserBindInfo;
import com.torrora.android.sdk.bean.QGUserData;
import com.torrora.android.sdk.firebase.HWFirebaseManager;
import com.torrora.android.sdk.model.VersionInfo;
import com.torrora.android.sdk.model.QGUserHolder;
import com.torrora.android.sdk.model.SdkConfig;
import com.torrora.android.sdk.service.QGConnectionService;
import com.torrora.android.sdk.service.QuickGameSdkService;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PermissionCallback so the permission helpers can reach the host activity through
 * getHost and report answers through onGranted and onDenied. Instances are obtained through
 * getInstance, and every public method works on that one shared object.
 */
public class QuickGameSDKImpl implements PermissionCallback {

    public static final String TAG = "QuickGame";
    /**
     * Most recent activity handed in by the game. initSdk, login, pay, releaseSdk and others
     * overwrite it; activateApp, onLoginResult dialogs, getResId and getHost read it, so it
     * reflects whichever entry point ran last.
     */
    public Activity activity;
    /**
     * Set by initSdk. onLoginResult calls it without a null check, so initSdk must have been given
     * a non-null callback before any login result arrives.
     */
    public QuickGameManager.SDKCallback sdkCallback;
    public QuickGameManager.QGUserBindCallback userBindCallback;
    /**
     * Replaced on every pay call. onActivityResult drops wallet results while it is null, and
     * payWithWallet cancels through it, so pay must run first.
     */
    public QuickGameManager.QGPaymentCallback paymentCallback;
    /**
     * Replaced by uploadRole with the last role reported by the game; starts as an empty
     * QGRoleInfo.
     */
    public QGRoleInfo roleInfo = new QGRoleInfo();

    /**
     * Joins the country code found by InitTask with the release code, separated by a pipe. Before
     * the config loads, CountryInfo is empty, so the result starts with the pipe; with "KR" and
     * "xx" it would read "KR|xx".
     */
    public String getRegionInfo() {
        return CountryInfo + "|" + SdkConfig.releaseInternationalCode;
    }

    /**
     * Filled by InitTask from PasswordEncryptor.getCountry once SdkConfig loads; empty until then.
     */
    public static String CountryInfo = "";
    /**
     * Profile JSON read by getUserName, getGender and getAvatarUrl, which each return an empty
     * string while it is null.
     */
    public static JSONObject facebookProfile;
    /**
     * Null until InitTask loads it. login, autoLogin, performLogin, loginOrAutoRegister, logout
     * and openAccountCenter do nothing while it is null, and pay reports failure.
     */
    public SdkConfig sdkConfig;
    /**
     * Passed as the "autologin" extra by performLogin and loginOrAutoRegister; login ignores it
     * and sends false.
     */
    public boolean autoLogin = true;
    /**
     * Toggled by hideFloatView and resumeFloatView and exposed by isFloatViewDisabled;
     * enableFloatViewIfPossible itself does not consult it.
     */
    public boolean floatViewDisabled = false;
    /**
     * Gates showOverlayPermissionDialog: while false, that method shows nothing.
     */
    public boolean showUpdateDialog = false;
    /**
     * Set the first time the overlay dialog is offered and not reset in this class, so
     * enableFloatViewIfPossible offers the dialog at most once for this singleton.
     */
    public boolean overlayDialogShown = false;
    /**
     * Resolved by loadChannelId from the bundled asset or the files on external storage; falls
     * back to "default".
     */
    public static String channelId = "";
    /**
     * Cleared when pay hands the order to PayCheckRunnable and set again when a wallet result with
     * request code 1001 arrives in onActivityResult.
     */
    public static boolean payable = true;
    /**
     * This flag and the ones below it through isMengLi are recomputed on each loadConfig call,
     * either from a substring test on the first server URL or from manifest metadata.
     */
    public static boolean isFuLeYou = false;
    public static boolean isFuLeYouNA = false;
    public static boolean isTwTomato = false;
    public static boolean isThailand = false;
    public static boolean isForSevenSenses = false;
    public static boolean isKoreaVersion = false;
    public static boolean isMengLi = false;
    /**
     * Set from the boolean manifest metadata "ForUnity".
     */
    public static boolean isForUnity = false;
    /**
     * Static, yet initSdk assigns it through this; getProductId returns it.
     */
    public static String productId = "";
    /**
     * True only when the integer metadata "noFloatViewBinding" equals 1; it stops
     * enableFloatViewIfPossible from offering the overlay dialog.
     */
    public boolean noFloatViewBinding = false;
    /**
     * Turned on by any "useSharePath" metadata value other than "unknown".
     */
    public static boolean isUseSharePath = false;
    public static String agreementContent;
    public static int showNotice;
    public static String noticeContent;
    /**
     * Store public key and app id read from metadata by loadConfig for the ONE store payment path.
     */
    public static String OneStorePublicKey = "";
    public static String OnestoreAppId = "";

    /**
     * Defaults to true but loadConfig overwrites it from metadata; payWithWallet shows its toasts
     * only while it is true.
     */
    public static boolean isWalletNoticeEnabled = true;

    /**
     * Selects the permission flow: FeaturePermissionUtil storage checks when true, the combined
     * ResourceLookup request under REQUEST_CODE otherwise.
     */
    public static boolean isGoogleFeature = false;

    /**
     * Class name taken from the "MyMainActivity" metadata entry.
     */
    public static String mainActivityClassName = "";

    /**
     * 单例
     */
    public static QuickGameSDKImpl getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns the count reported by HelpshiftManager; no state of this class is involved.
     */
    public int getPlatformState() {
        return HelpshiftManager.getInstance().getNotificationCount();
    }

    /**
     * Holding the instance in a nested class delays its construction until getInstance is first
     * called.
     */
    private static class InstanceHolder {
        public static QuickGameSDKImpl instance = new QuickGameSDKImpl();
    }

    public void setAutoLogin(boolean auto) {
        this.autoLogin = auto;
    }

    /**
     * The flag set here is the one that showOverlayPermissionDialog checks.
     */
    public void setShowUpdateDialog(boolean showUpdate) {
        this.showUpdateDialog = showUpdate;
    }

    /**
     * Turns manifest metadata and the first server URL into the static and instance flags above.
     * Some reads use the context parameter and others the activity field; initSdk assigns the
     * activity before calling, so both refer to the same activity there.
     */
    public void loadConfig(Context context) {
        String useSharePath = PasswordEncryptor.getMeta(context, "useSharePath");
        // The comparison ignores case, so "Unknown" also counts as off; every other value turns
        // the shared path on.
        if (useSharePath.equalsIgnoreCase("unknown")) {
            isUseSharePath = false;
        } else {
            isUseSharePath = true;
        }
        int noFloat = PasswordEncryptor.getMetaInt(context, "noFloatViewBinding");
        // Only an exact 1 enables the flag; 0, 2 or any other value disables it.
        if (noFloat == 1) {
            noFloatViewBinding = true;
        } else {
            noFloatViewBinding = false;
        }

        isKoreaVersion = PasswordEncryptor.getMetaBool(activity, "KoreaVersion");
        // Flags are chosen by substring matches on ApiClient.serverUrls[0]. InitTask can later put
        // a backup URL in that slot, so running loadConfig again after such a swap would compute
        // these flags from the backup URL instead.
        if (ApiClient.serverUrls[0].contains("partner-api")) {
            isForSevenSenses = true;
        } else {
            isForSevenSenses = false;
        }
        if (ApiClient.serverUrls[0].contains("http://203.0.113.10")) {
            isFuLeYou = true;
        } else {
            isFuLeYou = false;
        }
        if (ApiClient.serverUrls[0].contains("http://api-one.example")) {
            isThailand = false;
        } else {
            isThailand = false;
        }
        if (ApiClient.serverUrls[0].contains("http://api-two.example")) {
            isTwTomato = true;
        } else {
            isTwTomato = false;
        }
        if (ApiClient.serverUrls[0].contains("http://api-three.example")) {
            isFuLeYouNA = true;
        } else {
            isFuLeYouNA = false;
        }
        if (ApiClient.serverUrls[0].contains("http://203.0.113.20")) {
            isMengLi = true;
        } else {
            isMengLi = false;
        }

        // Reads the metadata through the activity field, not the context parameter.
        if (PasswordEncryptor.getMetaBool(activity, "ForUnity")) {
            isForUnity = true;
        } else {
            isForUnity = false;
        }
        // Both values are copied as read, with no check for an absent entry.
        OneStorePublicKey = PasswordEncryptor.getMeta(context, "OneStorePublicKey");
        OnestoreAppId = PasswordEncryptor.getMeta(context, "OnestoreAppId");

        // Overwrites the default of true, so the wallet toasts depend entirely on this metadata
        // entry.
        isWalletNoticeEnabled = PasswordEncryptor.getMetaBool(activity, "noticeEnabled.wallet");

        isGoogleFeature = PasswordEncryptor.getMetaBool(activity, "isGoogleFeature");
        // Stored for other SDK code; this class only assigns it.
        mainActivityClassName = PasswordEncryptor.getMeta(activity, "MyMainActivity");
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    /**
     * Order matters. The activity is stored first because loadConfig reads that field; the flags
     * come next because isTwTomato picks resource variants; and the permission request comes last
     * because its answer starts activateApp and the config load.
     */
    public void initSdk(final Activity activity, String productId, QuickGameManager.SDKCallback callback) {
        this.activity = activity;
        this.productId = productId;
        this.sdkCallback = callback;

        // Must run before the resource block, whose layout and drawable choices depend on
        // isTwTomato.
        loadConfig(activity);

        //初始化资源id
        if (!ResourceUtil.initialized) {
            // Caches runtime ids of the SDK's named resources in the host package into the static
            // ResourceUtil fields that other classes read. ResourceUtil.initialized makes the
            // whole block run once per process even if initSdk is called again.
            activity.getResources().getIdentifier("qg_anim_fg_l_enter", "anim", activity.getPackageName());
            ResourceUtil.Ids.webview = ResourceUtil.getId(activity, "qg_webview");
            ResourceUtil.Ids.redeemWebview = ResourceUtil.getId(activity, "qg_redeem_webview");
            ResourceUtil.Ids.serviceDetailWebview = ResourceUtil.getId(activity, "qg_service_detail_webview");
            ResourceUtil.Ids.redeemTitleBar = ResourceUtil.getId(activity, "redeem_title_bar");
            ResourceUtil.getId(activity, "qg_ll_third_login");
            ResourceUtil.getId(activity, "qg_iv_qq_login");
            ResourceUtil.getId(activity, "qg_iv_weichat_login");
            ResourceUtil.getId(activity, "qg_iv_weibo_login");
            ResourceUtil.getId(activity, "qg_txt_fast_regist");
            ResourceUtil.getId(activity, "qg_ed_identity_number");
            ResourceUtil.getId(activity, "qg_btn_submit_identity_verification");
            ResourceUtil.getId(activity, "qg_tex_identity_verification_tip");
            ResourceUtil.Ids.titleLogo = ResourceUtil.getId(activity, "qg_title_logo");
            ResourceUtil.getId(activity, "qg_checkbox_never_show");
            ResourceUtil.getId(activity, "qg_btn_bind_now");
            ResourceUtil.getId(activity, "qg_btn_notice_next_time");
            ResourceUtil.getId(activity, "qg_ed_activate_nm");
            ResourceUtil.getId(activity, "qg_img_activate_clear");
            ResourceUtil.getId(activity, "qg_bt_card_close");
            ResourceUtil.getId(activity, "qg_btn_avatar_cancel");
            ResourceUtil.getId(activity, "qg_btn_contact_method");
            ResourceUtil.getId(activity, "qg_btn_fill_account_info_conform");
            ResourceUtil.getId(activity, "qg_btn_find_pwd_phone_validation");
            ResourceUtil.getId(activity, "qg_btn_get_pic");
            ResourceUtil.getId(activity, "qg_btn_login");
            ResourceUtil.Ids.btnLoginCancelAuto = ResourceUtil.getId(activity, "qg_btn_login_calcel_auto");
            ResourceUtil.getId(activity, "qg_btn_modify_login_pwd_conform");
            ResourceUtil.getId(activity, "qg_btn_modify_nickname_conform");
            ResourceUtil.getId(activity, "qg_btn_pay_submit");
            ResourceUtil.getId(activity, "qg_btn_phone_bind_conform");
            ResourceUtil.getId(activity, "qg_btn_phone_bind_gain_veri_nm");
            ResourceUtil.getId(activity, "qg_btn_phone_login_gain_verifi_num");
            ResourceUtil.getId(activity, "qg_btn_phone_login_verify_and_regist");
            ResourceUtil.getId(activity, "qg_btn_phone_unbind_conform");
            ResourceUtil.getId(activity, "qg_btn_phone_unbind_veri_nm");
            ResourceUtil.getId(activity, "qg_btn_phone_validation_get_verify_nm");
            ResourceUtil.getId(activity, "qg_btn_phone_validation_reset_password");
            ResourceUtil.getId(activity, "qg_btn_question_commit");
            ResourceUtil.getId(activity, "qg_btn_regist_reg");
            ResourceUtil.getId(activity, "qg_btn_service_my");
            ResourceUtil.getId(activity, "qg_btn_service_normal");
            ResourceUtil.getId(activity, "qg_btn_service_post");
            ResourceUtil.getId(activity, "qg_btn_take_photo");
            ResourceUtil.Ids.btnUpdateCancel = ResourceUtil.getId(activity, "qg_btn_update_cancel");
            ResourceUtil.Ids.btnUpdateLater = ResourceUtil.getId(activity, "qg_btn_update_later");
            ResourceUtil.Ids.btnUpdateNow = ResourceUtil.getId(activity, "qg_btn_update_now");
            ResourceUtil.getId(activity, "qg_card_pay_commit");
            ResourceUtil.getId(activity, "qg_checkbox_agreement");
            ResourceUtil.getId(activity, "qg_ed_contact_method");
            ResourceUtil.getId(activity, "qg_ed_fill_account_info_account");
            ResourceUtil.getId(activity, "qg_ed_fill_account_info_pwd");
            ResourceUtil.getId(activity, "qg_ed_find_pwd_phone_nm");
            ResourceUtil.getId(activity, "qg_ed_login_account");
            ResourceUtil.getId(activity, "qg_ed_login_pwd");
            ResourceUtil.getId(activity, "qg_ed_modify_login_pwd_new_pwd");
            ResourceUtil.getId(activity, "qg_ed_modify_login_pwd_old_pwd");
            ResourceUtil.getId(activity, "qg_ed_operator_no");
            ResourceUtil.getId(activity, "qg_ed_operator_pw");
            ResourceUtil.getId(activity, "qg_ed_phone_bind_nm");
            ResourceUtil.getId(activity, "qg_ed_phone_bind_veri_nm");
            ResourceUtil.getId(activity, "qg_ed_phone_login_mn");
            ResourceUtil.getId(activity, "qg_ed_phone_login_veri_nm");
            ResourceUtil.getId(activity, "qg_ed_phone_unbind_veri_nm");
            ResourceUtil.getId(activity, "qg_ed_phone_validation_new_pwd");
            ResourceUtil.getId(activity, "qg_ed_phone_validation_verify_nm");
            ResourceUtil.getId(activity, "qg_ed_question");
            ResourceUtil.getId(activity, "qg_ed_regist_account");
            ResourceUtil.getId(activity, "qg_ed_regist_pwd");
            ResourceUtil.getId(activity, "qg_fg_question_commit_rl");
            ResourceUtil.getId(activity, "qg_fm_order_content");
            ResourceUtil.getId(activity, "qg_grid_pay_way");
            ResourceUtil.getId(activity, "qg_img_card_denomin_show");
            ResourceUtil.getId(activity, "qg_img_desc_drag");
            ResourceUtil.getId(activity, "qg_img_error_icon");
            ResourceUtil.getId(activity, "qg_img_float_avatar");
            ResourceUtil.getId(activity, "qg_img_gender_female");
            ResourceUtil.getId(activity, "qg_img_gender_male");
            ResourceUtil.getId(activity, "qg_img_icon_answer");
            ResourceUtil.getId(activity, "qg_img_login_clear");
            ResourceUtil.Ids.imgLoginInfoDelete = ResourceUtil.getId(activity, "qg_img_login_info_delete");
            ResourceUtil.getId(activity, "qg_img_login_more");
            ResourceUtil.Ids.imgLoginSuccessState = ResourceUtil.getId(activity, "qg_img_login_success_state");
            ResourceUtil.getId(activity, "qg_img_mobile_no_clear");
            ResourceUtil.getId(activity, "qg_img_new_pwd_clear");
            ResourceUtil.getId(activity, "qg_img_nickname_clear");
            ResourceUtil.getId(activity, "qg_img_old_pwd_clear");
            ResourceUtil.getId(activity, "qg_img_operator_no_clear");
            ResourceUtil.getId(activity, "qg_img_operator_pw_clear");
            ResourceUtil.getId(activity, "qg_img_operator_show");
            ResourceUtil.getId(activity, "qg_img_payway_icon");
            ResourceUtil.getId(activity, "qg_img_payway_sel");
            ResourceUtil.getId(activity, "qg_img_phone_clear");
            ResourceUtil.getId(activity, "qg_img_phone_nm_clear");
            ResourceUtil.getId(activity, "qg_img_pwd_clear");
            ResourceUtil.getId(activity, "qg_img_regist_icon");
            ResourceUtil.getId(activity, "qg_img_regist_icon_next");
            ResourceUtil.getId(activity, "qg_img_regist_sms");
            ResourceUtil.getId(activity, "qg_img_regist_user_clear");
            ResourceUtil.getId(activity, "qg_img_sms_icon_next");
            ResourceUtil.getId(activity, "qg_img_verify_clear");
            ResourceUtil.getId(activity, "qg_img_verify_nm_clear");
            ResourceUtil.getId(activity, "qg_list_land_card_operators");
            ResourceUtil.getId(activity, "qg_list_pay_way");
            ResourceUtil.getId(activity, "qg_img_pay_desc_devider");
            ResourceUtil.getId(activity, "qg_ll_bind_option");
            ResourceUtil.getId(activity, "qg_ll_fill_account_notice");
            ResourceUtil.getId(activity, "qg_ll_float_content");
            ResourceUtil.getId(activity, "qg_ll_float_customer_service");
            ResourceUtil.getId(activity, "qg_ll_float_hide");
            ResourceUtil.getId(activity, "qg_ll_float_user_center");
            ResourceUtil.getId(activity, "qg_ll_login_option");
            ResourceUtil.getId(activity, "qg_ll_order_desc_content");
            ResourceUtil.getId(activity, "qg_ll_order_desc_more");
            ResourceUtil.getId(activity, "qg_ll_order_help");
            ResourceUtil.getId(activity, "qg_ll_question_item");
            ResourceUtil.getId(activity, "qg_ll_bind_phone_customerservice");
            ResourceUtil.getId(activity, "qg_ll_unbind_customerservice");
            ResourceUtil.getId(activity, "qg_message_bar");
            ResourceUtil.getId(activity, "qg_message_bar_btn_close");
            ResourceUtil.getId(activity, "qg_message_bar_container");
            ResourceUtil.getId(activity, "qg_message_bar_tv_content");
            ResourceUtil.getId(activity, "qg_pager_question");
            ResourceUtil.Ids.progDownload = ResourceUtil.getId(activity, "qg_prog_download");
            ResourceUtil.Ids.progLogin = ResourceUtil.getId(activity, "qg_prog_login");
            ResourceUtil.getId(activity, "qg_rl_account_regist");
            ResourceUtil.getId(activity, "qg_rl_contact_method");
            ResourceUtil.getId(activity, "qg_rl_contact_ours");
            ResourceUtil.getId(activity, "qg_rl_denomin_content");
            ResourceUtil.getId(activity, "qg_rl_gender_female");
            ResourceUtil.getId(activity, "qg_rl_gender_male");
            ResourceUtil.getId(activity, "qg_rl_login_input");
            ResourceUtil.getId(activity, "qg_rl_login_more");
            ResourceUtil.getId(activity, "qg_rl_operator_content");
            ResourceUtil.getId(activity, "qg_rl_order_desc");
            ResourceUtil.getId(activity, "qg_rl_question_item_title");
            ResourceUtil.getId(activity, "qg_rl_sms_verify");
            ResourceUtil.Ids.rlTitleError = ResourceUtil.getId(activity, "qg_rl_title_error");
            ResourceUtil.getId(activity, "qg_title_bar");
            ResourceUtil.Ids.titleErrorTxt = ResourceUtil.getId(activity, "qg_title_error_txt");
            ResourceUtil.Ids.titleImgErrorClose = ResourceUtil.getId(activity, "qg_title_img_error_close");
            ResourceUtil.Ids.titleImgLeft = ResourceUtil.getId(activity, "qg_title_img_left");
            ResourceUtil.Ids.titleImgRight = ResourceUtil.getId(activity, "qg_title_img_right");
            ResourceUtil.Ids.titleTxt = ResourceUtil.getId(activity, "qg_title_txt");
            ResourceUtil.getId(activity, "qg_tv_pay_help");
            ResourceUtil.Ids.loginImage = ResourceUtil.getId(activity, "qg_login_image");
            ResourceUtil.Ids.txtAutoAccount = ResourceUtil.getId(activity, "qg_txt_auto_account");
            ResourceUtil.Ids.txtAutoLoginState = ResourceUtil.getId(activity, "qg_txt_auto_login_state");
            ResourceUtil.getId(activity, "qg_txt_auto_reg_account");
            ResourceUtil.getId(activity, "qg_txt_auto_reg_new");
            ResourceUtil.getId(activity, "qg_txt_auto_reg_pwd");
            ResourceUtil.getId(activity, "qg_txt_card_denomin");
            ResourceUtil.getId(activity, "qg_txt_constact_method");
            ResourceUtil.Ids.txtCurVersion = ResourceUtil.getId(activity, "qg_txt_cur_version");
            ResourceUtil.Ids.txtDialogCommit = ResourceUtil.getId(activity, "qg_txt_dialog_commit");
            ResourceUtil.getId(activity, "qg_txt_dialog_title");
            ResourceUtil.Ids.txtDownloadSpeed = ResourceUtil.getId(activity, "qg_txt_download_speed");
            ResourceUtil.Ids.txtDownloadTitle = ResourceUtil.getId(activity, "qg_txt_download_title");
            ResourceUtil.Ids.txtDownloadTotal = ResourceUtil.getId(activity, "qg_txt_download_total");
            ResourceUtil.getId(activity, "qg_txt_forget_pwd");
            ResourceUtil.getId(activity, "qg_txt_gendre_female");
            ResourceUtil.getId(activity, "qg_txt_gendre_male");
            ResourceUtil.getId(activity, "qg_txt_learn_more_yee");
            ResourceUtil.getId(activity, "qg_txt_login");
            ResourceUtil.Ids.txtLoginItem = ResourceUtil.getId(activity, "qg_txt_login_item");
            ResourceUtil.getId(activity, "qg_txt_login_other_login");
            ResourceUtil.getId(activity, "qg_txt_method_regist");
            ResourceUtil.getId(activity, "qg_txt_method_sms");
            ResourceUtil.getId(activity, "qg_txt_name_login_success");
            ResourceUtil.Ids.txtNewVersion = ResourceUtil.getId(activity, "qg_txt_new_version");
            ResourceUtil.getId(activity, "qg_txt_normal_answer");
            ResourceUtil.getId(activity, "qg_txt_normal_question");
            ResourceUtil.getId(activity, "qg_txt_operator_nm");
            ResourceUtil.getId(activity, "qg_txt_order_for_cash");
            ResourceUtil.getId(activity, "qg_txt_order_learn_content");
            ResourceUtil.getId(activity, "qg_txt_order_show");
            ResourceUtil.getId(activity, "qg_txt_pay_amount");
            ResourceUtil.getId(activity, "qg_txt_pay_major_desc");
            ResourceUtil.getId(activity, "qg_txt_pay_price");
            ResourceUtil.getId(activity, "qg_txt_pay_total_fee");
            ResourceUtil.getId(activity, "qg_txt_payway_title");
            ResourceUtil.getId(activity, "qg_txt_phone_unbind_contact_costomer_service");
            ResourceUtil.getId(activity, "qg_txt_phone_unbind_phone_mn");
            ResourceUtil.getId(activity, "qg_txt_pwd");
            ResourceUtil.getId(activity, "qg_txt_regist_agreement");
            ResourceUtil.getId(activity, "qg_txt_sub_method_regist");
            ResourceUtil.getId(activity, "qg_txt_sub_method_sms");
            ResourceUtil.getId(activity, "qg_txt_validation_no");
            ResourceUtil.getId(activity, "qg_txt_verify_new_pwd");
            ResourceUtil.Ids.txtWaitMessage = ResourceUtil.getId(activity, "qg_txt_wait_message");
            ResourceUtil.getId(activity, "qg_txt_your_question");
            ResourceUtil.getId(activity, "qg_txt_version");
            ResourceUtil.getId(activity, "qg_user_account");
            ResourceUtil.getId(activity, "qg_user_account_next");
            ResourceUtil.getId(activity, "qg_user_avatar");
            ResourceUtil.getId(activity, "qg_user_avatar_next");
            ResourceUtil.getId(activity, "qg_user_btn_logout");
            ResourceUtil.getId(activity, "qg_user_customerservice_next");
            ResourceUtil.getId(activity, "qg_user_gender");
            ResourceUtil.getId(activity, "qg_user_gender_next");
            ResourceUtil.getId(activity, "qg_user_ll_contact_service");
            ResourceUtil.getId(activity, "qg_user_nickname");
            ResourceUtil.getId(activity, "qg_user_nickname_next");
            ResourceUtil.getId(activity, "qg_user_phone_next");
            ResourceUtil.getId(activity, "qg_user_phone_number");
            ResourceUtil.getId(activity, "qg_user_pwd_next");
            ResourceUtil.getId(activity, "qg_user_rl_modify_account");
            ResourceUtil.getId(activity, "qg_user_rl_modify_avatar");
            ResourceUtil.getId(activity, "qg_user_rl_modify_gender");
            ResourceUtil.getId(activity, "qg_user_rl_modify_nickname");
            ResourceUtil.getId(activity, "qg_user_rl_modify_phone");
            ResourceUtil.getId(activity, "qg_user_rl_modify_pwd");
            ResourceUtil.getId(activity, "qg_view_fill_account_info");
            ResourceUtil.getId(activity, "qg_view_login_content");
            ResourceUtil.getId(activity, "qg_view_modify_login_pwd");
            ResourceUtil.getId(activity, "qg_view_phone_bind");
            ResourceUtil.getId(activity, "qg_view_phone_login");
            ResourceUtil.getId(activity, "qg_view_regist_content");
            ResourceUtil.getId(activity, "qg_fg_question_contact_line_01");
            ResourceUtil.Ids.mainContent = ResourceUtil.getId(activity, "qg_main_content");
            ResourceUtil.Ids.annouceMainContent = ResourceUtil.getId(activity, "qg_annouce_main_content");
            ResourceUtil.getId(activity, "qg_webview_pay");
            ResourceUtil.getId(activity, "qg_txt_guest_alert");
            ResourceUtil.getId(activity, "qg_webview_gift");
            ResourceUtil.getId(activity, "qg_webview_comtomer_center");
            ResourceUtil.getId(activity, "qg_btn_guest_regist");
            ResourceUtil.getId(activity, "qg_btn_guest_mode");
            ResourceUtil.getId(activity, "qg_btn_continue_guest");
            ResourceUtil.getId(activity, "qg_btn_fast_regist");
            ResourceUtil.getId(activity, "qg_btn_guest_reg_phone");
            ResourceUtil.getId(activity, "qg_txt_guest_span");
            ResourceUtil.getId(activity, "qg_rl_regist_phone");
            ResourceUtil.getId(activity, "qg_ll_question_pic");
            ResourceUtil.getId(activity, "qg_txt_method_type");
            ResourceUtil.getId(activity, "qg_img_question_type_ic");
            ResourceUtil.getId(activity, "qg_img_role_name_clear");
            ResourceUtil.getId(activity, "qg_img_role_server_clear");
            ResourceUtil.getId(activity, "qg_ed_role_server");
            ResourceUtil.getId(activity, "qg_ed_role_name");
            ResourceUtil.getId(activity, "qg_txt_gain_activate");
            ResourceUtil.getId(activity, "qg_checkbox_show_pwd");
            ResourceUtil.getId(activity, "qg_btn_activate_commit");
            // From here the lookups switch from view ids to string ids, several of which are kept
            // in ResourceUtil.Texts.
            ResourceUtil.Texts.redeemCode = ResourceUtil.getStringId(activity, "redeem_code");
            ResourceUtil.Texts.hwNotice = ResourceUtil.getStringId(activity, "hw_notice");
            ResourceUtil.Texts.agree = ResourceUtil.getStringId(activity, "agree");
            ResourceUtil.getStringId(activity, "qg_str_commit_question");
            ResourceUtil.getStringId(activity, "qg_str_comter_center_html");
            ResourceUtil.Texts.errDownloadError = ResourceUtil.getStringId(activity, "qg_err_download_error");
            ResourceUtil.getStringId(activity, "qg_str_sdk_default_title");
            ResourceUtil.getStringId(activity, "qg_dear_user");
            ResourceUtil.getStringId(activity, "qg_bind_never_show");
            ResourceUtil.getStringId(activity, "qg_str_title_activate");
            ResourceUtil.getStringId(activity, "qg_str_title_one_key_login");
            ResourceUtil.getStringId(activity, "qg_str_title_user_login");
            ResourceUtil.getStringId(activity, "qg_str_title_user_regist");
            ResourceUtil.getStringId(activity, "qg_str_title_phone_regist");
            ResourceUtil.getStringId(activity, "qg_str_title_phone_login");
            ResourceUtil.getStringId(activity, "qg_str_title_find_password");
            ResourceUtil.getStringId(activity, "qg_str_title_reset_password");
            ResourceUtil.getStringId(activity, "qg_str_title_contact_customer_service");
            ResourceUtil.getStringId(activity, "qg_str_title_user_center");
            ResourceUtil.getStringId(activity, "qg_str_title_bind_phone");
            ResourceUtil.getStringId(activity, "qg_str_title_unbind_phone");
            ResourceUtil.getStringId(activity, "qg_str_title_modify_nickname");
            ResourceUtil.getStringId(activity, "qg_str_title_modify_password");
            ResourceUtil.getStringId(activity, "qg_str_title_modify_gender");
            ResourceUtil.getStringId(activity, "qg_str_title_user_agreement");
            ResourceUtil.getStringId(activity, "qg_str_title_fill_account");
            ResourceUtil.getStringId(activity, "qg_str_title_order");
            ResourceUtil.getStringId(activity, "qg_title_reminder");
            ResourceUtil.getStringId(activity, "qg_str_title_version_update");
            ResourceUtil.getStringId(activity, "qg_str_float_hide");
            ResourceUtil.getStringId(activity, "qg_str_btn_commit");
            ResourceUtil.getStringId(activity, "qg_str_btn_concel");
            ResourceUtil.getStringId(activity, "qg_str_input_title_nickname");
            ResourceUtil.getStringId(activity, "qg_str_input_title_account");
            ResourceUtil.getStringId(activity, "qg_str_input_title_password");
            ResourceUtil.getStringId(activity, "qg_str_input_title_new_pwd");
            ResourceUtil.getStringId(activity, "qg_str_input_title_phone_num");
            ResourceUtil.getStringId(activity, "qg_str_input_title_verify_nm");
            ResourceUtil.getStringId(activity, "qg_str_unbind");
            ResourceUtil.getStringId(activity, "qg_str_unset");
            ResourceUtil.getStringId(activity, "hello_blank_fragment");
            ResourceUtil.getStringId(activity, "hint_account");
            ResourceUtil.getStringId(activity, "qg_hint_account_null");
            ResourceUtil.getStringId(activity, "qg_hint_account_reg");
            ResourceUtil.getStringId(activity, "qg_hint_pwd_reg");
            ResourceUtil.getStringId(activity, "qg_hint_pwd_format");
            ResourceUtil.getStringId(activity, "hint_password");
            ResourceUtil.getStringId(activity, "qg_hint_input_validation");
            ResourceUtil.getStringId(activity, "qg_hint_set_new_password");
            ResourceUtil.getStringId(activity, "qg_hint_old_pwd");
            ResourceUtil.getStringId(activity, "qg_hint_new_pwd");
            ResourceUtil.getStringId(activity, "qg_hint_phone_no");
            ResourceUtil.getStringId(activity, "qg_hint_commit_question");
            ResourceUtil.getStringId(activity, "qg_hint_commit_contact");
            ResourceUtil.getStringId(activity, "qg_hint_nick_name");
            ResourceUtil.getStringId(activity, "qg_hint_nick_name_long");
            ResourceUtil.getStringId(activity, "qg_nick_nm_err_blank");
            ResourceUtil.Texts.determine = ResourceUtil.getStringId(activity, "qg_determine");
            ResourceUtil.getStringId(activity, "qg_str_save");
            ResourceUtil.Texts.cancel = ResourceUtil.getStringId(activity, "qg_cancel");
            ResourceUtil.getStringId(activity, "qg_login_success");
            ResourceUtil.getStringId(activity, "qg_agree");
            ResourceUtil.getStringId(activity, "qg_user_agreement");
            ResourceUtil.getStringId(activity, "qg_pay_num");
            ResourceUtil.getStringId(activity, "qg_pay_total");
            ResourceUtil.getStringId(activity, "qg_pay_help");
            ResourceUtil.getStringId(activity, "qg_pay_help_key_words");
            ResourceUtil.getStringId(activity, "qg_pay_choose_payway");
            ResourceUtil.getStringId(activity, "qg_pay_conform");
            ResourceUtil.Texts.errConnectService = ResourceUtil.getStringId(activity, "qg_err_connect_service");
            ResourceUtil.getStringId(activity, "qg_err_phone_no");
            ResourceUtil.getStringId(activity, "qg_err_not_find_user");
            ResourceUtil.getStringId(activity, "qg_msg_message_sended");
            ResourceUtil.getStringId(activity, "qg_msg_verify_no_err");
            ResourceUtil.getStringId(activity, "qg_msg_logining");
            ResourceUtil.getStringId(activity, "qg_msg_auto_reg");
            ResourceUtil.Texts.msgCommitting = ResourceUtil.getStringId(activity, "qg_msg_committing");
            ResourceUtil.Texts.msgLoading = ResourceUtil.getStringId(activity, "qg_msg_loading");
            ResourceUtil.getStringId(activity, "qg_msg_sms_code");
            ResourceUtil.getStringId(activity, "alert_uid");
            ResourceUtil.getStringId(activity, "alert_dialog_ok");
            ResourceUtil.getStringId(activity, "alert_dialog_cancel");
            ResourceUtil.getStringId(activity, "btn_get_verify");
            ResourceUtil.getStringId(activity, "qg_gender_male");
            ResourceUtil.getStringId(activity, "qg_gender_female");
            ResourceUtil.getStringId(activity, "qg_str_bind_phone");
            ResourceUtil.getStringId(activity, "qg_str_modify_avatar");
            ResourceUtil.getStringId(activity, "qg_str_modify_user_name");
            ResourceUtil.getStringId(activity, "qg_str_modify_nick_name");
            ResourceUtil.getStringId(activity, "qg_str_modify_gender");
            ResourceUtil.Texts.strModifyPassword = ResourceUtil.getStringId(activity, "qg_str_modify_password");
            ResourceUtil.getStringId(activity, "qg_str_modify_phone_bind");
            ResourceUtil.getStringId(activity, "qg_str_modify_phone_unbind");
            ResourceUtil.Texts.strSuccess = ResourceUtil.getStringId(activity, "qg_str_success");
            ResourceUtil.getStringId(activity, "qg_str_failed");
            ResourceUtil.getStringId(activity, "qg_str_last_user_name");
            ResourceUtil.getStringId(activity, "qg_str_login_loading");
            ResourceUtil.getStringId(activity, "qg_str_switch_account");
            ResourceUtil.getStringId(activity, "qg_account");
            ResourceUtil.getStringId(activity, "qg_phone_nm");
            ResourceUtil.getStringId(activity, "qg_str_photo");
            ResourceUtil.getStringId(activity, "qg_str_pic");
            ResourceUtil.getStringId(activity, "qg_str_faq_replayed");
            ResourceUtil.getStringId(activity, "qg_str_faq_unreplay");
            ResourceUtil.getStringId(activity, "qg_contact_service");
            ResourceUtil.getStringId(activity, "qg_fill_account_message");
            ResourceUtil.getStringId(activity, "qg_auto_reg_title");
            ResourceUtil.getStringId(activity, "qg_welcome");
            ResourceUtil.getStringId(activity, "qg_auto_reg_acc");
            ResourceUtil.getStringId(activity, "qg_auto_reg_pwd");
            ResourceUtil.getStringId(activity, "qg_auto_reg_reg");
            ResourceUtil.getStringId(activity, "qg_auto_reg_reg_span");
            ResourceUtil.getStringId(activity, "qg_auto_reg_login");
            ResourceUtil.getStringId(activity, "qg_updating");
            ResourceUtil.getStringId(activity, "qg_str_title_update");
            ResourceUtil.Texts.versionNew = ResourceUtil.getStringId(activity, "qg_str_version_new");
            ResourceUtil.Texts.updateNewVersion = ResourceUtil.getStringId(activity, "hw_update_new_version");
            ResourceUtil.Texts.updateCurrentVersion = ResourceUtil.getStringId(activity, "hw_update_current_version");
            ResourceUtil.Texts.versionCurr = ResourceUtil.getStringId(activity, "qg_str_version_curr");
            ResourceUtil.getStringId(activity, "qg_str_alert_update");
            ResourceUtil.getStringId(activity, "qg_str_update_later");
            ResourceUtil.getStringId(activity, "qg_str_update_now");
            ResourceUtil.getStringId(activity, "qg_str_load_update");
            ResourceUtil.Texts.updateStartDownload = ResourceUtil.getStringId(activity, "qg_update_start_download");
            ResourceUtil.Texts.updateCancel = ResourceUtil.getStringId(activity, "qg_update_cancel");
            ResourceUtil.Texts.updateCancelDialogTitle = ResourceUtil.getStringId(activity, "qg_update_cancel_dia_title");
            ResourceUtil.getStringId(activity, "qg_detemin_logout");
            ResourceUtil.getStringId(activity, "qg_loading");
            ResourceUtil.getStringId(activity, "qg_str_btn_tourist");
            ResourceUtil.getStringId(activity, "qg_str_btn_quick_reg");
            ResourceUtil.getStringId(activity, "qg_str_guest_login");
            ResourceUtil.getStringId(activity, "qg_hint_activate_no");
            ResourceUtil.getStringId(activity, "qg_str_title_card_pay");
            ResourceUtil.getStringId(activity, "qg_str_operator_unicom");
            ResourceUtil.getStringId(activity, "qg_str_operator_mobile");
            ResourceUtil.getStringId(activity, "qg_str_operator_telecom");
            ResourceUtil.getStringId(activity, "qg_hint_operator_seri_no");
            ResourceUtil.getStringId(activity, "qg_hint_operator_seri_pw");
            ResourceUtil.getStringId(activity, "qg_str_operator_alert_msg");
            ResourceUtil.getStringId(activity, "qg_str_selector_denomin");
            ResourceUtil.getStringId(activity, "qg_str_selector_denomin_sub");
            ResourceUtil.getStringId(activity, "qg_str_denomin_know_more");
            ResourceUtil.getStringId(activity, "qg_err_card_no_emp");
            ResourceUtil.getStringId(activity, "qg_err_card_pwd_emp");
            ResourceUtil.getStringId(activity, "qg_err_card_denomin_unknown");
            ResourceUtil.getStringId(activity, "qg_txt_card_learn_more");
            ResourceUtil.getStringId(activity, "qg_order_desc_product");
            ResourceUtil.getStringId(activity, "qg_order_desc_price");
            ResourceUtil.getStringId(activity, "qg_order_desc_amount");
            ResourceUtil.getStringId(activity, "qg_order_yuan");
            ResourceUtil.getStringId(activity, "qg_order_desc_totalfeee");
            ResourceUtil.getStringId(activity, "qg_order_desc_cash");
            ResourceUtil.getStringId(activity, "qg_order_commited");
            ResourceUtil.getStringId(activity, "qg_order_no_t");
            ResourceUtil.getStringId(activity, "qg_order_notice");
            ResourceUtil.getStringId(activity, "qg_hint_method_type");
            ResourceUtil.getStringId(activity, "qg_str_gift");
            ResourceUtil.getStringId(activity, "qg_str_guest_txt");
            ResourceUtil.getStringId(activity, "qg_str_guest_txt2");
            ResourceUtil.getStringId(activity, "qg_str_guest_txt_span");
            ResourceUtil.getStringId(activity, "qg_str_guest_txt_bycenter");
            ResourceUtil.getStringId(activity, "qg_str_question_type_game");
            ResourceUtil.getStringId(activity, "qg_str_question_type_activity");
            ResourceUtil.getStringId(activity, "qg_str_question_type_account");
            ResourceUtil.getStringId(activity, "qg_str_question_type_order");
            ResourceUtil.getStringId(activity, "qg_str_question_type_comment");
            ResourceUtil.getStringId(activity, "qg_err_question_fill_info");
            ResourceUtil.getStringId(activity, "qg_str_title_gain_active");
            // Layout ids are resolved next and some are stored in ResourceUtil.Layouts.
            ResourceUtil.getLayoutId(activity, "qg_web_agreement");
            ResourceUtil.getLayoutId(activity, "qg_fg_identity_verification");
            ResourceUtil.getLayoutId(activity, "qg_fg_notice_bind_phone");
            ResourceUtil.Layouts.activityTitleBar = ResourceUtil.getLayoutId(activity, "qg_activity_title_bar");
            ResourceUtil.Layouts.dialogUpdate = ResourceUtil.getLayoutId(activity, "qg_dialog_update");
            ResourceUtil.getLayoutId(activity, "qg_fg_auto_reg");
            ResourceUtil.getLayoutId(activity, "qg_fg_fill_account_info");
            ResourceUtil.getLayoutId(activity, "qg_fg_find_password_with_phone");
            ResourceUtil.Layouts.fgLoadUpdate = ResourceUtil.getLayoutId(activity, "qg_fg_load_update");
            ResourceUtil.getLayoutId(activity, "qg_fg_login");
            ResourceUtil.getLayoutId(activity, "qg_fg_login_success");
            ResourceUtil.getLayoutId(activity, "qg_fg_modify_gender");
            ResourceUtil.getLayoutId(activity, "qg_fg_modify_login_pwd");
            ResourceUtil.getLayoutId(activity, "qg_fg_modify_nickname");
            ResourceUtil.getLayoutId(activity, "qg_fg_more_login");
            ResourceUtil.getLayoutId(activity, "qg_fg_normal_question_list");
            ResourceUtil.getLayoutId(activity, "qg_fg_order");
            ResourceUtil.getLayoutId(activity, "qg_fg_phone_bind");
            ResourceUtil.getLayoutId(activity, "qg_fg_phone_login");
            ResourceUtil.getLayoutId(activity, "qg_fg_phone_unbind");
            ResourceUtil.getLayoutId(activity, "qg_fg_phone_validation");
            ResourceUtil.getLayoutId(activity, "qg_fg_question_commit");
            ResourceUtil.getLayoutId(activity, "qg_fg_question_my");
            ResourceUtil.getLayoutId(activity, "qg_fg_question_normal");
            ResourceUtil.getLayoutId(activity, "qg_fg_regist");
            ResourceUtil.getLayoutId(activity, "qg_fg_regist_low");
            ResourceUtil.getLayoutId(activity, "qg_fg_waitting");
            ResourceUtil.getLayoutId(activity, "qg_fg_yeepay");
            ResourceUtil.getLayoutId(activity, "qg_item_history_account");
            ResourceUtil.getLayoutId(activity, "qg_itemview_payway");
            ResourceUtil.getLayoutId(activity, "qg_message_bar");
            ResourceUtil.Layouts.titleBar = ResourceUtil.getLayoutId(activity, "qg_title_bar");
            ResourceUtil.getLayoutId(activity, "qg_user_main");
            ResourceUtil.getLayoutId(activity, "qg_view_avatar_chiose");
            ResourceUtil.getLayoutId(activity, "qg_view_cardpay_result");
            ResourceUtil.Layouts.viewCommitModify = ResourceUtil.getLayoutId(activity, "qg_view_commit_modify");
            ResourceUtil.getLayoutId(activity, "qg_view_float_user");
            ResourceUtil.getLayoutId(activity, "qg_view_item_mormal_question");
            ResourceUtil.getLayoutId(activity, "qg_view_item_my_question");
            ResourceUtil.Layouts.viewLoginItem = ResourceUtil.getLayoutId(activity, "qg_view_login_item");
            // The tomato build gets its own success view. Both choices write the same field, so
            // readers need not know which variant is active.
            if (isTwTomato) {
                ResourceUtil.Layouts.viewModifySuccess = ResourceUtil.getLayoutId(activity, "qg_view_modify_success_tomato");
            } else {
                ResourceUtil.Layouts.viewModifySuccess = ResourceUtil.getLayoutId(activity, "qg_view_modify_success");
            }
            ResourceUtil.getLayoutId(activity, "qg_view_order_learn_more");
            ResourceUtil.Layouts.viewWaittingAuto = ResourceUtil.getLayoutId(activity, "qg_view_waitting_auto");
            ResourceUtil.Layouts.viewWaittingAutoTomato = ResourceUtil.getLayoutId(activity, "qg_view_waitting_auto_tomato");
            ResourceUtil.Layouts.fgWeb = ResourceUtil.getLayoutId(activity, "qg_fg_web");
            ResourceUtil.Layouts.redeemCodeLayout = ResourceUtil.getLayoutId(activity, "redeem_code_layout");
            ResourceUtil.Layouts.activityMain = ResourceUtil.getLayoutId(activity, "qg_activity_main");
            ResourceUtil.getLayoutId(activity, "qg_activity_qg_pay");
            ResourceUtil.getLayoutId(activity, "qg_activity_qg_customer_service");
            ResourceUtil.getLayoutId(activity, "qg_activity_user");
            ResourceUtil.getLayoutId(activity, "qg_activity_webpay");
            ResourceUtil.getLayoutId(activity, "qg_activity_gift");
            ResourceUtil.getLayoutId(activity, "qg_fg_guest");
            ResourceUtil.getLayoutId(activity, "qg_fg_activate_account");
            ResourceUtil.getLayoutId(activity, "qg_activity_cutomer_center_html");
            // Drawable ids come next, several kept in ResourceUtil.Drawables for the float menu
            // and login buttons.
            ResourceUtil.getDrawableId(activity, "qg_account_item_selector");
            ResourceUtil.Drawables.accountPopBg = ResourceUtil.getDrawableId(activity, "qg_account_pop_bg");
            ResourceUtil.getDrawableId(activity, "qg_auto_login_txt_selector");
            ResourceUtil.getDrawableId(activity, "qg_background");
            ResourceUtil.getDrawableId(activity, "qg_base_frame");
            ResourceUtil.getDrawableId(activity, "qg_bg_operators");
            ResourceUtil.getDrawableId(activity, "qg_bg_operators_l");
            ResourceUtil.getDrawableId(activity, "qg_bg_operators_l_sel");
            ResourceUtil.getDrawableId(activity, "qg_bg_operators_m");
            ResourceUtil.getDrawableId(activity, "qg_bg_operators_m_sel");
            ResourceUtil.getDrawableId(activity, "qg_bg_operators_r");
            ResourceUtil.getDrawableId(activity, "qg_bg_operators_r_sel");
            ResourceUtil.getDrawableId(activity, "qg_bind_valid_bg");
            ResourceUtil.getDrawableId(activity, "qg_bt_switch_account_selected");
            ResourceUtil.getDrawableId(activity, "qg_bt_swithc_account_bg");
            ResourceUtil.getDrawableId(activity, "qg_btn_avatar_item");
            ResourceUtil.getDrawableId(activity, "qg_btn_avatar_item_selected");
            ResourceUtil.getDrawableId(activity, "qg_btn_avatar_item_selector");
            ResourceUtil.getDrawableId(activity, "qg_btn_text_color_selector_01");
            ResourceUtil.getDrawableId(activity, "qg_btn_txt_sel");
            ResourceUtil.getDrawableId(activity, "qg_check_box_selector");
            ResourceUtil.getDrawableId(activity, "qg_clear_b_bg");
            ResourceUtil.getDrawableId(activity, "qg_clear_t_bg");
            ResourceUtil.getDrawableId(activity, "qg_down_prog");
            ResourceUtil.getDrawableId(activity, "qg_down_prog_bg");
            ResourceUtil.getDrawableId(activity, "qg_down_prog_content");
            ResourceUtil.getDrawableId(activity, "qg_edit_4_corner");
            ResourceUtil.getDrawableId(activity, "qg_edit_down_corner_bg");
            ResourceUtil.getDrawableId(activity, "qg_edit_no_corner");
            ResourceUtil.getDrawableId(activity, "qg_edit_up_corner_bg");
            ResourceUtil.getDrawableId(activity, "qg_float_txt_selector");
            ResourceUtil.getDrawableId(activity, "qg_float_user_mid_selector");
            ResourceUtil.getDrawableId(activity, "qg_input_divider");
            ResourceUtil.Drawables.inputDividerS = ResourceUtil.getDrawableId(activity, "qg_input_divider_s");
            ResourceUtil.getDrawableId(activity, "qg_input_frame");
            ResourceUtil.getDrawableId(activity, "qg_land_order_desc_bg");
            ResourceUtil.getDrawableId(activity, "qg_land_order_list_divider");
            ResourceUtil.getDrawableId(activity, "qg_login_bottom_corner");
            ResourceUtil.getDrawableId(activity, "qg_login_bottom_corner_selected");
            ResourceUtil.getDrawableId(activity, "qg_login_more_bg");
            ResourceUtil.getDrawableId(activity, "qg_logout_bg");
            ResourceUtil.getDrawableId(activity, "qg_logout_bg_selected");
            ResourceUtil.getDrawableId(activity, "qg_logout_selector");
            ResourceUtil.getDrawableId(activity, "qg_logout_txt_selector");
            ResourceUtil.getDrawableId(activity, "qg_more_login_bg_selector");
            ResourceUtil.getDrawableId(activity, "qg_more_login_des_txt_selector");
            ResourceUtil.getDrawableId(activity, "qg_more_login_login_selector");
            ResourceUtil.getDrawableId(activity, "qg_more_login_next_selector");
            ResourceUtil.getDrawableId(activity, "qg_more_login_onekey_selector");
            ResourceUtil.getDrawableId(activity, "qg_more_login_phone_selector");
            ResourceUtil.getDrawableId(activity, "qg_more_login_title_selector");
            ResourceUtil.getDrawableId(activity, "qg_more_tpye_title_selector");
            ResourceUtil.getDrawableId(activity, "qg_no_corner_box");
            ResourceUtil.getDrawableId(activity, "qg_normal_btn_selector");
            ResourceUtil.getDrawableId(activity, "qg_order_divider_strockline");
            ResourceUtil.getDrawableId(activity, "qg_pay_btn_submit_selector");
            ResourceUtil.getDrawableId(activity, "qg_pay_check_selector");
            ResourceUtil.getDrawableId(activity, "qg_pay_desc_frame");
            ResourceUtil.getDrawableId(activity, "qg_pay_lv_item_bg");
            ResourceUtil.getDrawableId(activity, "qg_progressbar");
            ResourceUtil.getDrawableId(activity, "qg_radio_gender");
            ResourceUtil.getDrawableId(activity, "qg_re_valid_bg");
            ResourceUtil.Drawables.roundCornerWhite = ResourceUtil.getDrawableId(activity, "qg_round_corner_white");
            ResourceUtil.getDrawableId(activity, "qg_service_toolbar_btn_my_selector");
            ResourceUtil.getDrawableId(activity, "qg_service_toolbar_btn_normal_selector");
            ResourceUtil.getDrawableId(activity, "qg_service_toolbar_btn_post_selector");
            ResourceUtil.getDrawableId(activity, "qg_sub_frame_bg");
            ResourceUtil.getDrawableId(activity, "qg_switch_account_bg_selector");
            ResourceUtil.getDrawableId(activity, "qg_title_bg");
            ResourceUtil.getDrawableId(activity, "qg_title_error_bg");
            ResourceUtil.getDrawableId(activity, "qg_update_b_ll_bg");
            ResourceUtil.getDrawableId(activity, "qg_update_bt_selector");
            ResourceUtil.getDrawableId(activity, "qg_update_bt_txt_color_sel");
            ResourceUtil.getDrawableId(activity, "qg_update_l_bt_bg");
            ResourceUtil.getDrawableId(activity, "qg_update_l_bt_bg_selected");
            ResourceUtil.getDrawableId(activity, "qg_update_l_bt_bg_selector");
            ResourceUtil.getDrawableId(activity, "qg_update_r_bt_bg");
            ResourceUtil.getDrawableId(activity, "qg_update_r_bt_bg_selected");
            ResourceUtil.getDrawableId(activity, "qg_update_r_bt_bg_selector");
            ResourceUtil.getDrawableId(activity, "qg_usercenter_customer_selector");
            ResourceUtil.getDrawableId(activity, "qg_usercenter_item_selector");
            ResourceUtil.getDrawableId(activity, "qg_valid_bg");
            ResourceUtil.getDrawableId(activity, "qg_valid_bg_unable");
            ResourceUtil.getDrawableId(activity, "qg_view_bg");
            ResourceUtil.getDrawableId(activity, "qg_more_frame_next_selector");
            ResourceUtil.getDrawableId(activity, "qg_more_frame_selector");
            ResourceUtil.Drawables.iconQuestionUpload = ResourceUtil.getDrawableId(activity, "qg_icon_question_upload");
            ResourceUtil.Drawables.iconDelete = ResourceUtil.getDrawableId(activity, "qg_icon_delete");
            ResourceUtil.getDrawableId(activity, "qg_account_login_poplist");
            ResourceUtil.getDrawableId(activity, "qg_bg_payway_sel");
            ResourceUtil.getDrawableId(activity, "qg_btn_bg");
            ResourceUtil.getDrawableId(activity, "qg_btn_sel_bg");
            ResourceUtil.getDrawableId(activity, "qg_download_prog_bg");
            ResourceUtil.getDrawableId(activity, "qg_download_prog_content");
            ResourceUtil.getDrawableId(activity, "qg_float_user_left_");
            ResourceUtil.getDrawableId(activity, "qg_float_user_left_selected_");
            ResourceUtil.getDrawableId(activity, "qg_float_user_right_");
            ResourceUtil.getDrawableId(activity, "qg_float_user_right_selected_");
            ResourceUtil.getDrawableId(activity, "qg_gender_checked");
            ResourceUtil.getDrawableId(activity, "qg_icon_avatar");
            ResourceUtil.getDrawableId(activity, "qg_icon_checkbox");
            ResourceUtil.getDrawableId(activity, "qg_icon_checkbox_c");
            ResourceUtil.getDrawableId(activity, "qg_icon_float_avatar");
            ResourceUtil.getDrawableId(activity, "qg_icon_more_next");
            ResourceUtil.getDrawableId(activity, "qg_icon_more_next_selected");
            ResourceUtil.getDrawableId(activity, "qg_icon_one_key_devider");
            ResourceUtil.getDrawableId(activity, "qg_icon_pay_alert");
            ResourceUtil.getDrawableId(activity, "qg_icon_question_drop");
            ResourceUtil.getDrawableId(activity, "qg_icon_updateing");
            ResourceUtil.getDrawableId(activity, "qg_icon_updateing_sel");
            ResourceUtil.getDrawableId(activity, "qg_icon_user_center_next");
            ResourceUtil.getDrawableId(activity, "qg_land_selections_bg");
            ResourceUtil.getDrawableId(activity, "qg_land_selections_sel");
            ResourceUtil.getDrawableId(activity, "qg_order_land_list_devider");
            ResourceUtil.getDrawableId(activity, "qg_order_more_down");
            ResourceUtil.getDrawableId(activity, "qg_order_more_up");
            ResourceUtil.getDrawableId(activity, "qg_payway_cft_icon");
            ResourceUtil.getDrawableId(activity, "qg_payway_selector");
            ResourceUtil.getDrawableId(activity, "qg_payway_un_selector");
            ResourceUtil.getDrawableId(activity, "qg_payway_user_cards");
            ResourceUtil.getDrawableId(activity, "qg_payway_wx_icon");
            ResourceUtil.getDrawableId(activity, "qg_payway_yl_icon");
            ResourceUtil.getDrawableId(activity, "qg_payway_eco_icon");
            ResourceUtil.getDrawableId(activity, "qg_payway_zfb_icon");
            ResourceUtil.getDrawableId(activity, "qg_payway_zfb_mini_icon");
            ResourceUtil.getDrawableId(activity, "qg_checkbox_btn");
            ResourceUtil.getDrawableId(activity, "qg_more_frame_next");
            ResourceUtil.getDrawableId(activity, "qg_more_frame_next_selected");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_alert");
            ResourceUtil.getDrawableId(activity, "hw_back");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_clear");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_close");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_close_alert");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_close_green");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_commit");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_commit_selected");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_correct");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_down");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_login");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_login_clicked");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_more_account_down");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_next");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_next_clicked");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_progress");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_question_record");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_question_record_selected");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_questions");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_questions_selected");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_regist");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_regist_clicked");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_sms_verify");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_sms_verify_clicked");
            ResourceUtil.getDrawableId(activity, "qg_sdk_icon_up");
            ResourceUtil.getDrawableId(activity, "qg_sdk_login");
            // The float icon set depends on isTwTomato; the three fields always get either the
            // tomato set or the default set together.
            if (isTwTomato) {
                ResourceUtil.Drawables.floatMainIcon = ResourceUtil.getDrawableId(activity, "tomato_qg_float_main_icon");
                ResourceUtil.Drawables.floatMainIconHalfRs = ResourceUtil.getDrawableId(activity, "tomato_qg_float_main_icon_half_rs");
                ResourceUtil.Drawables.floatMainIconHalfLs = ResourceUtil.getDrawableId(activity, "tomato_qg_float_main_icon_half_ls");
            } else {
                ResourceUtil.Drawables.floatMainIcon = ResourceUtil.getDrawableId(activity, "qg_float_main_icon");
                ResourceUtil.Drawables.floatMainIconHalfRs = ResourceUtil.getDrawableId(activity, "qg_float_main_icon_half_rs");
                ResourceUtil.Drawables.floatMainIconHalfLs = ResourceUtil.getDrawableId(activity, "qg_float_main_icon_half_ls");
            }
            ResourceUtil.Drawables.floatMainBoard = ResourceUtil.getDrawableId(activity, "qg_float_main_board");
            ResourceUtil.Drawables.floatMenuCustomerGray = ResourceUtil.getDrawableId(activity, "qg_float_menu_customer_gray");
            ResourceUtil.Drawables.floatMenuCustomerGreen = ResourceUtil.getDrawableId(activity, "qg_float_menu_customer_green");
            ResourceUtil.Drawables.floatMenuUserCenterGray = ResourceUtil.getDrawableId(activity, "qg_float_menu_user_center_gray");
            ResourceUtil.Drawables.floatMenuUserCenterGreen = ResourceUtil.getDrawableId(activity, "qg_float_menu_user_center_green");
            ResourceUtil.Drawables.floatMenuOfficialRechargeGray = ResourceUtil.getDrawableId(activity, "qg_float_menu_official_recharge_gray");
            ResourceUtil.Drawables.floatMenuOfficialRechargeGreen = ResourceUtil.getDrawableId(activity, "qg_float_menu_official_recharge_green");
            ResourceUtil.getDrawableId(activity, "qg_float_menu_gift_gray");
            ResourceUtil.getDrawableId(activity, "qg_float_menu_gift_green");
            ResourceUtil.Drawables.floatMenuFacebookShareGreen = ResourceUtil.getDrawableId(activity, "qg_float_menu_facebook_share_green");
            ResourceUtil.Drawables.floatMenuFacebookShareGray = ResourceUtil.getDrawableId(activity, "qg_float_menu_facebook_share_gray");
            ResourceUtil.Drawables.floatMenuRedeemGreen = ResourceUtil.getDrawableId(activity, "qg_float_menu_redeem_green");
            ResourceUtil.Drawables.floatMenuRedeemGray = ResourceUtil.getDrawableId(activity, "qg_float_menu_redeem_gray");
            ResourceUtil.getDrawableId(activity, "youke_login");
            ResourceUtil.getDrawableId(activity, "hw_email_login");
            ResourceUtil.getDrawableId(activity, "facebook_login");
            ResourceUtil.getDrawableId(activity, "google_login");
            ResourceUtil.Drawables.naverLogin = ResourceUtil.getDrawableId(activity, "naver_login");
            ResourceUtil.Drawables.twitterLogin = ResourceUtil.getDrawableId(activity, "hw_twitter_login");
            ResourceUtil.getDrawableId(activity, "hw_line_login");
            ResourceUtil.getDrawableId(activity, "hw_vk_login");
            ResourceUtil.Drawables.tomatoLoginEmail = ResourceUtil.getDrawableId(activity, "tomato_login_email");
            ResourceUtil.Drawables.tomatoLoginFb = ResourceUtil.getDrawableId(activity, "tomato_login_fb");
            ResourceUtil.Drawables.tomatoLoginGoogle = ResourceUtil.getDrawableId(activity, "tomato_login_google");
            ResourceUtil.Drawables.tomatoLoginLine = ResourceUtil.getDrawableId(activity, "tomato_login_line");
            ResourceUtil.Drawables.tomatoLoginYouke = ResourceUtil.getDrawableId(activity, "tomato_login_youke");
            // Color ids follow, two of them kept in ResourceUtil.Colors.
            ResourceUtil.getColorId(activity, "B_black");
            ResourceUtil.getColorId(activity, "C_white");
            ResourceUtil.getColorId(activity, "base_black");
            ResourceUtil.getColorId(activity, "base_white");
            ResourceUtil.getColorId(activity, "border_color");
            ResourceUtil.getColorId(activity, "qg_bg_error");
            ResourceUtil.getColorId(activity, "qg_sub_content_gray");
            ResourceUtil.getColorId(activity, "qg_color_content_gray");
            ResourceUtil.getColorId(activity, "qg_color_divider_gray");
            ResourceUtil.getColorId(activity, "qg_color_login_divider");
            ResourceUtil.getColorId(activity, "qg_color_more_frame_bg");
            ResourceUtil.getColorId(activity, "qg_color_more_frame_bg_selcted");
            ResourceUtil.getColorId(activity, "qg_color_more_frame_txt");
            ResourceUtil.getColorId(activity, "qg_color_more_sub_title");
            ResourceUtil.getColorId(activity, "qg_color_more_title");
            ResourceUtil.getColorId(activity, "qg_color_txt_read");
            ResourceUtil.getColorId(activity, "qg_color_update_title");
            ResourceUtil.getColorId(activity, "qg_frame_pay_gray");
            ResourceUtil.getColorId(activity, "qg_item_bg_gray");
            ResourceUtil.getColorId(activity, "qg_main_frame");
            ResourceUtil.getColorId(activity, "qg_more_type");
            ResourceUtil.getColorId(activity, "qg_primary_content");
            ResourceUtil.getColorId(activity, "qg_sub_content_green");
            ResourceUtil.getColorId(activity, "qg_text_white");
            ResourceUtil.Colors.txtBlack = ResourceUtil.getColorId(activity, "qg_txt_black");
            ResourceUtil.getColorId(activity, "qg_txt_main_green");
            ResourceUtil.Colors.txtOrange = ResourceUtil.getColorId(activity, "qg_txt_orange");
            ResourceUtil.getColorId(activity, "qg_txt_pay_gray");
            ResourceUtil.getColorId(activity, "qg_txt_sub_btn_green");
            ResourceUtil.getColorId(activity, "qg_txt_sub_gray");
            ResourceUtil.getColorId(activity, "translate");
            // Styles, themes and dimensions are initialised by their own helpers, which receive
            // the same activity.
            ResourceUtil.Styles.init(activity);
            ResourceUtil.Styles.initThemes(activity);
            ResourceUtil.Dimens.init(activity);
            // Set only after every lookup has returned. If a lookup throws first, the flag stays
            // false and the next initSdk runs the block again.
            ResourceUtil.initialized = true;
        }

        // Clearing the session means getUserData returns null and autoLogin starts a fresh login
        // until a new login fills the session again.
        loadChannelId(activity);
        UserInfoManager.getInstance().setSession(null);

        if (isGoogleFeature) {
            FeaturePermissionUtil.checkStoragePermission(activity, this);
        } else {
            // Asks for storage and overlay permissions under REQUEST_CODE.
            // onRequestPermissionsResult routes both outcomes to activateApp, so initialisation
            // continues whatever the user answers.
            ResourceLookup.requestPermissions(this, REQUEST_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SYSTEM_ALERT_WINDOW);
        }
    }

    /**
     * Request code for the combined permission request; onGranted and onDenied act only on this
     * value.
     */
    private static final int REQUEST_CODE = 9999;

    /**
     * With overlay permission, tells QuickGameSdkService to show the float view. Without it,
     * offers the permission dialog once, and only when float view binding is on and the
     * "neverShow" boolean in the "neverShow" preferences file is false.
     */
    public void enableFloatViewIfPossible(Activity activity) {
        //首先判断有没有悬浮窗权限
        boolean hasPermission = checkOverlayPermission(activity);
        if (hasPermission) {
            Intent service = new Intent(activity, QuickGameSdkService.class);
            service.setAction("com.torrora.android.ACTION_ENABLE_FLOATVIEW");
            activity.startService(service);
        } else {
            if (!noFloatViewBinding) {
                SharedPreferences preferences = activity.getSharedPreferences("neverShow", Activity.MODE_PRIVATE);
                boolean neverShow = preferences.getBoolean("neverShow", false);
                // The non-short-circuit & gives the same result as && here, because both operands
                // are plain reads.
                if (!neverShow & !overlayDialogShown) {
                    overlayDialogShown = true;
                    showOverlayPermissionDialog(activity);
                }
            }
        }
    }

    /**
     * Resolves channelId by priority. A meaningful asset value wins and is mirrored to a shared
     * file and a package-specific file on external storage; otherwise the package-specific file,
     * then the shared file, and finally "default" are used.
     */
    public final void loadChannelId(Context context) {

        //1, read channelid from assets/quickgame_sdk
        String assetsChannelId;
        // A missing asset raises IOException and leaves the asset value null; try-with-resources
        // closes the stream in both cases.
        try (InputStream is = context.getAssets().open("quickgame_sdk/channel_id.txt")) {

            // Reads in 100-byte chunks, decoding each chunk as UTF-8, until read returns -1, so
            // files longer than one chunk are still read in full.
            byte[] buf = new byte[100];
            int len;
            StringBuffer sb = new StringBuffer();
            while ((len = is.read(buf)) != -1) {
                sb.append(new String(buf, 0, len, "utf-8"));
            }
            // An empty asset counts as no value.
            if (sb.length() != 0) {
                assetsChannelId = sb.toString();
            } else {
                assetsChannelId = null;
            }

            if (!"default".equals(assetsChannelId) && !"null".equals(assetsChannelId) && !"".equals(assetsChannelId) && !"0".equals(assetsChannelId) && TextUtils.isEmpty(assetsChannelId)) {
                assetsChannelId = null;
            }

        } catch (IOException e) {
            assetsChannelId = null;
        }

        //2, read channelid from /sdcard/quickgame/cid.qg
        String sdChannelId = null;
        //1.判断SD卡是否存在
        boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        // Shared file read from the "quickgame" folder on external storage; it is skipped when
        // storage is not mounted or the folder is absent.
        if (sdCardExist) {
            File file = new File(Environment.getExternalStorageDirectory(), "quickgame");
            if (file.exists()) {
                File cidFile = new File(file, "cid.qg");

                // Empty files are skipped, and any read error leaves the value null. The text is
                // stored untrimmed, so a trailing newline stays in channelId.
                if (cidFile.exists() && cidFile.length() != 0) {
                    try {
                        FileInputStream fis = new FileInputStream(cidFile);
                        byte[] buf = new byte[100];
                        int len;
                        StringBuffer sb = new StringBuffer();
                        while ((len = fis.read(buf)) != -1) {
                            sb.append(new String(buf, 0, len, "utf-8"));
                        }
                        fis.close();

                        sdChannelId = sb.toString();
                    } catch (Exception e) {
                        sdChannelId = null;
                    }
                }
            }
        }

        //3, read channelid from /sdcard/quickgame/com.somepackage.subName/cid.qg
        String pdChannelId = null;

        //1.判断SD卡是否存在
        sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        // Storage state is checked again before reading the package-specific copy.
        if (sdCardExist) {
            File file = new File(Environment.getExternalStorageDirectory(), "quickgame");
            if (file.exists()) {

                // This copy sits in a subfolder named after the app's package, so apps sharing the
                // storage keep separate channel ids.
                File packageFile = new File(file, context.getPackageName());
                if (packageFile.exists()) {
                    File cidFile = new File(packageFile, "cid.qg");
                    if (cidFile.exists() && cidFile.length() != 0) {
                        try {
                            FileInputStream fis = new FileInputStream(cidFile);
                            byte[] buf = new byte[100];
                            int len;
                            StringBuffer sb = new StringBuffer();
                            while ((len = fis.read(buf)) != -1) {
                                sb.append(new String(buf, 0, len, "utf-8"));
                            }
                            fis.close();

                            pdChannelId = sb.toString();
                        } catch (Exception e) {
                            pdChannelId = null;
                        }
                    }
                }
            }
        }

        // The asset value is accepted only if, once trimmed, it is non-empty and is not "default",
        // "null" or "0", ignoring case. For example, "  1234\n" becomes "1234", while "Default" is
        // rejected and the lookup falls through to the external files.
        if (!TextUtils.isEmpty(assetsChannelId) && !"default".equalsIgnoreCase(assetsChannelId.trim()) && !"null".equalsIgnoreCase(assetsChannelId.trim()) && !"".equals(assetsChannelId.trim()) && !"0".equalsIgnoreCase(assetsChannelId.trim())) {
            // The trimmed value is the one stored and written to both mirrors.
            channelId = assetsChannelId.trim();
            //write it to /sdcard/quickgame
            if (TextUtils.isEmpty(channelId)) {
                //不能写入空值
            } else {
                if ("default".equals(channelId)) {
                    //不能写入非法内容
                } else {
                    // The shared mirror is written only when external storage is mounted; the
                    // folder is created if it is missing.
                    boolean hasSDCard = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
                    if (hasSDCard) {//有SDCard
                        // Any write failure, such as absent storage permission, is ignored.
                        // channelId stays set from the asset, and only the mirror copy is lost.
                        try {
                            File dir = new File(Environment.getExternalStorageDirectory(), "quickgame");
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }

                            File cidFile = new File(dir, "cid.qg");

                            // Deleting and recreating the file ensures the old content does not
                            // remain alongside the new id.
                            if (cidFile.exists()) {
                                cidFile.delete();
                                cidFile.createNewFile();
                            }
                            FileOutputStream fos = new FileOutputStream(cidFile);
                            fos.write(channelId.getBytes());
                            fos.flush();
                            fos.close();

                        } catch (Exception e) {
                            // 写入失败时忽略
                        }


                    } else {
                        //sd卡不能用
                    }
                }
            }

            //write it to /sdcard/quickgame/<package name>/, creating the folder if needed
            if (TextUtils.isEmpty(channelId)) {
                //不能写入空值
            } else {
                if ("default".equals(channelId)) {
                    //不能写入非法内容
                } else {
                    // Same steps for the package-specific mirror, which also creates the package
                    // subfolder when needed.
                    boolean hasSDCard = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
                    if (hasSDCard) {//有SDCard
                        try {
                            File dir = new File(Environment.getExternalStorageDirectory(), "quickgame");
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }

                            // Mirrors the path read in the third lookup, so a later run without
                            // the asset finds this copy first.
                            File packageDir = new File(dir, context.getPackageName());
                            if (!packageDir.exists()) {
                                packageDir.mkdirs();
                            }

                            File cidFile = new File(packageDir, "cid.qg");

                            if (cidFile.exists()) {
                                cidFile.delete();
                                cidFile.createNewFile();
                            }
                            FileOutputStream fos = new FileOutputStream(cidFile);
                            fos.write(channelId.getBytes());
                            fos.flush();
                            fos.close();

                        } catch (Exception e) {
                            // 写入失败时忽略
                        }
                    } else {
                        //sd卡不能用
                    }
                }
            }
        } else {
            // Fallback order is package-specific file first, then shared file, then "default".
            if (!TextUtils.isEmpty(pdChannelId)) {
                channelId = pdChannelId;
            } else if (!TextUtils.isEmpty(sdChannelId)) {
                channelId = sdChannelId;
            } else {
                channelId = "default";
            }
        }
    }


    /**
     * Before API 23 overlay permission is granted at install, so the method returns true; from 23
     * on it returns Settings.canDrawOverlays.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the explicit login screen, unless a forced update is pending. Nothing happens when the
     * activity or config is null.
     */
    public void login(Activity activity) {
        this.activity = activity;
        if (activity != null && sdkConfig != null) {

            VersionInfo versionInfo = sdkConfig.getVersionInfo();
            if (versionInfo != null) {
                int curVersion = PasswordEncryptor.getVersionCode(activity);
                int latestVersionCode = versionInfo.getVersionCode();
                // Example: installed versionCode 10 and server versionCode 12 with force set
                // starts the download_update flow and returns; without force, or with 10 against
                // 10, the login screen opens.
                if (latestVersionCode > curVersion) {
                    if (versionInfo.isForceUpdate()) {
                        Intent intent = new Intent(activity, HWLoginActivity.class);
                        intent.setAction("com.torrora.android.sdk.download_update");
                        activity.startActivity(intent);
                        return;
                    }
                }
            }

            Intent intent = new Intent(activity, HWLoginActivity.class);

            // Sends false regardless of autoLogin, so this path never asks the login screen to
            // sign in automatically.
            intent.putExtra("autologin", false);

            intent.setAction("com.torrora.android.sdk.ACTION_LOGIN");
            activity.startActivity(intent);
        }
    }

    /**
     * Reuses an existing session through performLogin, which reports it at once. Without a session
     * it opens the auto-register-and-login flow with the autoLogin setting.
     */
    public void loginOrAutoRegister(Activity activity) {
        this.activity = activity;
        if (activity != null && sdkConfig != null) {
            UserSession userSession = UserInfoManager.InstanceHolder.instance.session;
            if (userSession != null && userSession.userData != null) {
                performLogin(activity);
            } else {
                Intent intent = new Intent(activity, HWLoginActivity.class);
                intent.putExtra("autologin", isAutoLogin());
                intent.setAction("com.torrora.android.sdk.ACTION_AUTO_REGISTER_AND_LOGIN");
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Reports an existing session straight to the callback with state code 1 and an empty message.
     * Otherwise it applies the forced-update gate and starts the auto-register flow with "noView"
     * set. The silently argument is not read.
     */
    public void autoLogin(Activity activity, boolean silently) {
        this.activity = activity;
        if (activity != null && sdkConfig != null) {
            UserSession userSession = UserInfoManager.InstanceHolder.instance.session;
            if (userSession != null && userSession.userData != null) {
                if (sdkCallback != null) {
                    QGUserHolder userHolder = new QGUserHolder();
                    userHolder.setStateCode(1);
                    userHolder.setMsg("");
                    // The tracker receives uid and user name before the callback runs, so code
                    // reacting to the callback sees a tracked account.
                    UserTracker.getInstance().setAccount(UserInfoManager.InstanceHolder.instance.session.userData.getUid(), UserInfoManager.InstanceHolder.instance.session.userData.getUserName());
                    sdkCallback.onLoginFinished(UserInfoManager.InstanceHolder.instance.session.userData, userHolder);
                }
                return;
            }

            VersionInfo versionInfo = sdkConfig.getVersionInfo();
            if (versionInfo != null) {
                int curVersion = PasswordEncryptor.getVersionCode(activity);
                int latestVersionCode = versionInfo.getVersionCode();
                if (latestVersionCode > curVersion) {
                    if (versionInfo.isForceUpdate()) {
                        Intent intent = new Intent(activity, HWLoginActivity.class);
                        intent.setAction("com.torrora.android.sdk.download_update");
                        activity.startActivity(intent);
                        return;
                    }
                }
            }

            // The "noView" extra sets this launch apart from loginOrAutoRegister, which uses the
            // same action.
            Intent intent = new Intent(activity, HWLoginActivity.class);
            intent.putExtra("noView", true);
            intent.putExtra("autologin", true);
            intent.setAction("com.torrora.android.sdk.ACTION_AUTO_REGISTER_AND_LOGIN");
            activity.startActivity(intent);
        }
    }

    /**
     * Returns true once the logout action has been sent to QuickGameSdkService, which does the
     * work asynchronously. It returns false without sending anything when the activity or config
     * is missing.
     */
    public boolean logout(Activity activity) {
        if (activity != null && sdkConfig != null) {
            Intent service = new Intent(activity, QuickGameSdkService.class);
            service.setAction("com.torrora.android.ACTION_LOGOUT");
            activity.startService(service);
            return true;
        }
        return false;
    }

    /**
     * Lazily creates the shared TrashAccountNavigator instance and passes the activity to its
     * onTrashAccountClicked.
     */
    public void showFloatMenu(Activity activity) {
        if (TrashAccountNavigator.instance == null) {
            TrashAccountNavigator.instance = new TrashAccountNavigator();
        }
        TrashAccountNavigator.instance.onTrashAccountClicked(activity);
    }

    /**
     * Opens a Helpshift conversation through HelpshiftManager.
     */
    public void openCustomerService(final Activity activity) {
        HelpshiftManager.getInstance().showConversation(activity);
    }

    /**
     * Calls HelpshiftManager.install with the activity.
     */
    public void openFeedback(final Activity activity) {
        HelpshiftManager.getInstance().install(activity);
    }

    public void setHelpshiftDelegate(Support.Delegate delegate) {
        HelpshiftManager.getInstance().setDelegate(delegate);
    }

    /**
     * Passes the tags, config map and delegate to HelpshiftManager.initMetadata; nothing is shown
     * here.
     */
    public void showHelpshift(String[] tags, HashMap<String, Object> config, Support.Delegate delegate) {
        HelpshiftManager.getInstance().initMetadata(tags, config, delegate);
    }

    /**
     * Sets Helpshift metadata from tags and config without a delegate.
     */
    public void showHelpshiftFaq(String[] tags, HashMap<String, Object> config) {
        HelpshiftManager.getInstance().setMetadata(tags, config);
    }

    /**
     * The id is handed to HelpshiftManager.showSingleFaq, so this opens a single FAQ entry.
     */
    public void openWebView(Activity activity, String questionId) {
        HelpshiftManager.getInstance().showSingleFaq(activity, questionId);
    }

    /**
     * The string is passed to showFaqSection as the section argument.
     */
    public void openWebPage(Activity activity, String url) {
        HelpshiftManager.getInstance().showFaqSection(activity, url);
    }


    /**
     * Returns the shared HWFirebaseManager for the context.
     */
    public HWFirebaseManager getFirebaseManager(Context context) {
        return HWFirebaseManager.getInstance(context);
    }

    /**
     * Calls HelpshiftManager.showHelp with the activity.
     */
    public void closeCustomerService(Activity activity) {
        HelpshiftManager.getInstance().showHelp(activity);
    }

    /**
     * Clears the flag and then runs the full enable path, which may offer the overlay dialog if
     * permission is still missing.
     */
    public void resumeFloatView(Activity activity) {
        floatViewDisabled = false;
        enableFloatViewIfPossible(activity);
    }

    /**
     * Sets the flag before telling the service to remove the view.
     */
    public void hideFloatView(Activity activity) {
        floatViewDisabled = true;
        disableFloatView(activity);
    }

    public boolean isFloatViewDisabled() {
        return floatViewDisabled;
    }

    /**
     * Sends only the disable action and leaves floatViewDisabled unchanged; hideFloatView is the
     * variant that also records the state.
     */
    public void disableFloatView(Activity activity) {
        Intent service = new Intent(activity, QuickGameSdkService.class);
        service.setAction("com.torrora.android.ACTION_DISABLE_FLOATVIEW");
        activity.startService(service);
    }

    public boolean isNoFloatViewBinding() {
        return noFloatViewBinding;
    }

    /**
     * The lasting effect is storing the activity.
     */
    public void refreshUserState(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            SdkConfig config = this.sdkConfig;
            // 检查结果未被使用
            if (config == null || config.getVersionInfo() == null || !this.sdkConfig.getVersionInfo().isForceUpdate()) {
            }
        }
    }

    /**
     * Same sequence as autoLogin: report an existing session, apply the forced-update gate, then
     * open the login screen with the autologin extra taken from isAutoLogin.
     */
    public void performLogin(Activity activity) {
        this.activity = activity;
        if (activity != null && sdkConfig != null) {
            UserSession userSession = UserInfoManager.InstanceHolder.instance.session;
            if (userSession != null && userSession.userData != null) {
                if (sdkCallback != null) {
                    QGUserHolder userHolder = new QGUserHolder();
                    userHolder.setStateCode(1);
                    userHolder.setMsg("");
                    UserTracker.getInstance().setAccount(UserInfoManager.InstanceHolder.instance.session.userData.getUid(), UserInfoManager.InstanceHolder.instance.session.userData.getUserName());
                    sdkCallback.onLoginFinished(UserInfoManager.InstanceHolder.instance.session.userData, userHolder);
                }
                return;
            }

            VersionInfo versionInfo = sdkConfig.getVersionInfo();
            if (versionInfo != null) {
                int curVersion = PasswordEncryptor.getVersionCode(activity);
                int latestVersionCode = versionInfo.getVersionCode();
                if (latestVersionCode > curVersion) {
                    if (versionInfo.isForceUpdate()) {
                        Intent intent = new Intent(activity, HWLoginActivity.class);
                        intent.setAction("com.torrora.android.sdk.download_update");
                        activity.startActivity(intent);
                        return;
                    }
                }
            }

            Intent intent = new Intent(activity, HWLoginActivity.class);
            intent.putExtra("autologin", isAutoLogin());
            intent.setAction("com.torrora.android.sdk.ACTION_LOGIN");
            activity.startActivity(intent);
        }
    }


    /**
     * Offers overlay permission only while showUpdateDialog is true. The confirm button has no
     * listener and just closes the dialog; the later and cancel buttons hand control to
     * NeverShowClickListener and OverlayPermissionClickListener.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void showOverlayPermissionDialog(Activity activity) {
        if (showUpdateDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(StringIds.permissionTitle));
            builder.setMessage(activity.getString(StringIds.permissionMessage));
            builder.setPositiveButton(activity.getString(StringIds.permissionConfirm), null);
            builder.setNeutralButton(activity.getString(StringIds.permissionLater), new NeverShowClickListener(this, activity));
            builder.setNegativeButton(activity.getString(StringIds.permissionCancel), new OverlayPermissionClickListener(this, activity));
            builder.create();
            builder.show();
        }
    }

    /**
     * Sends the order and role as extras to OnestorePayActivity, which handles the rest of the
     * purchase.
     */
    public void payWithOnestore(Activity activity, final QGOrderInfo orderInfo, final QGRoleInfo roleInfo) {
        Intent intent = new Intent(activity, OnestorePayActivity.class);
        intent.putExtra("orderInfo", orderInfo);
        intent.putExtra("roleInfo", roleInfo);
        activity.startActivity(intent);
    }

    /**
     * Without wallet info in the account config, pays through the in-app GooglePlayActivity.
     * Otherwise it checks that the external wallet app is installed, new enough and signed as
     * expected before launching it. Each failed check shows an optional toast, reports a cancel
     * and sends the user to download the wallet.
     */
    public void payWithWallet(Activity activity, final QGOrderInfo orderInfo, final QGRoleInfo roleInfo) {
        // The account is the SdkConfig stored by InitTask, so this needs initialisation to have
        // finished.
        WalletInfo walletInfo = UserInfoManager.InstanceHolder.instance.account.getWalletInfo();
        if (walletInfo == null) {
            Intent intent = new Intent(activity, GooglePlayActivity.class);
            intent.putExtra("orderInfo", orderInfo);
            intent.putExtra("roleInfo", roleInfo);
            activity.startActivity(intent);
        } else {
            Looper mainLooper = Looper.getMainLooper();

            Looper myLooper = Looper.myLooper();

            // Records on WalletUtil whether this call runs on the main looper.
            WalletUtil.mainThread = mainLooper == myLooper;
            Strings.builder("mainThread:").append(WalletUtil.mainThread).toString();

            PackageManager pkgManager = activity.getPackageManager();
            try {     //检查谷歌钱包是否是有效版本
                String walletPackName = "walletPackName " + walletInfo.packageName;
                // Throws NameNotFoundException when the wallet package is not installed, which
                // leads to the catch branch below.
                PackageInfo walletInfoPackage = pkgManager.getPackageInfo(walletInfo.packageName, 0);
                int walletInstalled = walletInfoPackage.versionCode;
                String walletInstalledVersion = "walletInstalled ver:" + walletInstalled;

                String walletToInstall = "walletToInstall ver:" + walletInfo.getVersionCode();
                String ismust = "ismust:" + walletInfo.isForceUpdate();
                // Cancels only when an update is forced and the installed version is older.
                // Example: installed 5, required 7 with force cancels; installed 5, required 7
                // without force goes on to the signature check.
                boolean cancel = walletInfo.isForceUpdate() && walletInstalled < walletInfo.getVersionCode();
                if (cancel) {
                    int walletUpdateToast = StringIds.walletUpdateToast;
                    // The toast needs a resolved string id above zero and enabled notices, but the
                    // cancel callback fires either way.
                    if (walletUpdateToast > 0) {
                        if (isWalletNoticeEnabled) {
                            Toast.makeText(activity, activity.getString(walletUpdateToast), Toast.LENGTH_LONG).show();
                        }
                    }

                    // Uses the callback stored by the preceding pay call; the source label
                    // "wallet" tells the game which path cancelled.
                    QuickGameSDKImpl.getInstance().getPaymentCallback().onPayCancel(orderInfo.getProductOrderId(), orderInfo.getQkOrderNo(), "wallet");

                    // An empty download URL sends the user to the store page for the wallet
                    // package instead.
                    if (!walletInfo.downloadUrl.equalsIgnoreCase("")) {
                        WalletUtil.openUrl(activity, walletInfo.downloadUrl);
                    } else {
                        WalletUtil.openStore(activity, walletInfo.packageName);
                    }
                } else {//如果安装版本正确
                    String current = WalletUtil.getSha1(activity, walletInfo.packageName);
                    String service = walletInfo.sha1;
                    String sha1Service = "wallet.sha1 service :" + service;
                    String sha1Current = "wallet.sha1 installed :" + current;
                    // Both SHA-1 strings are trimmed before comparing, so surrounding whitespace
                    // does not cause a mismatch.
                    if (service.trim().equals(current.trim())) {
                        Intent intent = new Intent();
                        intent.putExtra("orderInfo", orderInfo);
                        intent.putExtra("roleInfo", roleInfo);
                        intent.putExtra("gamePackageName", activity.getPackageName());
                        // Launches the wallet's activity by explicit component in the wallet
                        // package. Request code 1001 is the value onActivityResult expects for
                        // wallet results.
                        intent.setClassName(walletInfo.packageName, "com.torrora.android.sdk.wallet.GooglePlayActivity");
                        activity.startActivityForResult(intent, 1001);
                    } else {//如果GooglePlay签名不对，重装
                        // A signature mismatch follows the same toast, cancel and redownload steps
                        // as an outdated wallet, with its own message.
                        int walletInstallToast = StringIds.walletInstallToast;
                        if (walletInstallToast > 0) {
                            if (isWalletNoticeEnabled) {
                                Toast.makeText(activity, activity.getString(walletInstallToast), Toast.LENGTH_LONG).show();
                            }
                        }

                        QuickGameSDKImpl.getInstance().getPaymentCallback().onPayCancel(orderInfo.getProductOrderId(), orderInfo.getQkOrderNo(), "wallet");

                        if (!walletInfo.downloadUrl.equalsIgnoreCase("")) {
                            WalletUtil.openUrl(activity, walletInfo.downloadUrl);
                        } else {
                            WalletUtil.openStore(activity, walletInfo.packageName);
                        }
                    }
                }

            } catch (PackageManager.NameNotFoundException e) {
                // A wallet that is not installed is handled like a failed check: optional toast,
                // cancel, then the download page or store.
                int walletNotFoundToast = StringIds.walletNotFoundToast;
                if (walletNotFoundToast > 0) {
                    if (isWalletNoticeEnabled) {
                        Toast.makeText(activity, activity.getString(walletNotFoundToast), Toast.LENGTH_LONG).show();
                    }
                }

                QuickGameSDKImpl.getInstance().getPaymentCallback().onPayCancel(orderInfo.getProductOrderId(), orderInfo.getQkOrderNo(), "wallet");

                if (!walletInfo.downloadUrl.equalsIgnoreCase("")) {
                    WalletUtil.openUrl(activity, walletInfo.downloadUrl);
                } else {
                    WalletUtil.openStore(activity, walletInfo.packageName);
                }
                e.printStackTrace();

            }


        }
    }

    /**
     * Delegates to the ONE store PurchaseClient to update or install its service.
     */
    public void launchOnestoreUpdate(Activity activity) {
        PurchaseClient.launchUpdateOrInstallFlow(activity);
    }

    /**
     * Opens the account center only when an activity and a loaded config are present.
     */
    public void openAccountCenter(Activity activity) {
        this.activity = activity;

        if (activity != null && sdkConfig != null) {
            Intent intent = new Intent(activity, HWAccountCenterActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Reached from both permission answers. With network it loads the config on a new thread and
     * logs the Facebook activate event. Without network it shows a notice whose dismissal is
     * handled by InitDismissListener.
     */
    public void activateApp() {
        FacebookLoginHelper.reset();

        if (PasswordEncryptor.isNetworkAvailable(activity)) {
            // InitTask runs off the UI thread and posts its dialogs and notices back with
            // runOnUiThread.
            Thread thread = new Thread(new InitTask(activity));
            thread.start();
            AppEventsLogger.newLogger(activity).logEvent("fb_mobile_activate_app", null);
        } else {
            // 提示连接网络
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(StringIds.dialogTitle);
            builder.setMessage(StringIds.dialogMessage);
            builder.setPositiveButton(StringIds.dialogOk, null);
            AlertDialog dialog = builder.create();
            dialog.setOnDismissListener(new InitDismissListener(this));
            dialog.show();
        }
    }

    /**
     * Null until InitTask has loaded the config.
     */
    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    /**
     * Returns null both when no session exists and when the session has no user data.
     */
    public QGUserData getUserData() {
        UserSession session = UserInfoManager.InstanceHolder.instance.session;
        if (session == null) {
            return null;
        } else {
            return session.userData;
        }
    }

    /**
     * Returns null when no one is logged in. A missing bind info is replaced by a new object that
     * is not stored back, and the current uid is written into the result on every call.
     */
    public QGUserBindInfo getUserBindInfo() {
        if (getUserData() == null) {
            return null;
        }
        QGUserBindInfo bindInfo = UserInfoManager.InstanceHolder.instance.session.bindInfo;
        if (bindInfo == null) {
            bindInfo = new QGUserBindInfo();
        }
        bindInfo.setUid(getUserData().getUid());
        return bindInfo;
    }

    /**
     * Opens the share screen only for a logged-in session with a token and user data, and only
     * when both texts are non-empty; otherwise it does nothing.
     */
    public void shareToFacebook(Activity activity, String serverInfo, String roleInfo) {
        UserSession session = UserInfoManager.InstanceHolder.instance.session;
        if (session != null && !TextUtils.isEmpty(session.authToken) && session.userData != null && !TextUtils.isEmpty(serverInfo) && !TextUtils.isEmpty(roleInfo)) {
            Intent intent = new Intent(activity, FacebookShareActivity.class);
            intent.putExtra("serverInfo", serverInfo);
            intent.putExtra("roleInfo", roleInfo);
            activity.startActivity(intent);
        }
    }

    /**
     * Called with the outcome of a login screen. A valid session shows optional server tips,
     * reports the user and starts billing; a trashed non-guest account is reported with state code
     * 3 and sent to account recovery; anything else clears the session and reports null.
     */
    public void onLoginResult(QGUserHolder holder) {
        UserSession session = UserInfoManager.InstanceHolder.instance.session;
        if (session != null && !TextUtils.isEmpty(session.authToken) && session.userData != null) {
            // Any tips text from the server is shown as a plain dialog before the callback fires.
            if (session.tips != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setTitle(StringIds.dialogTitle);
                builder.setMessage(session.tips);
                builder.setPositiveButton(StringIds.dialogOk, null);
                builder.create().show();
            }
            if (session.userData != null) {
                // 已注销的非游客账号转到账号恢复页
                if (session.userData.getIsTrash() == 1 && !session.userData.isGuest()) {
                    // State code 3 with a null user tells the game the account needs recovery
                    // rather than a normal login.
                    holder.setStateCode(3);
                    sdkCallback.onLoginFinished(null, holder);
                    Intent intent = new Intent(this.activity, AccountRecoverActivity.class);
                    this.activity.startActivity(intent);
                    return;
                }
            }
            UserTracker.getInstance().setAccount(UserInfoManager.InstanceHolder.instance.session.userData.getUid(), UserInfoManager.InstanceHolder.instance.session.userData.getUserName());
            sdkCallback.onLoginFinished(UserInfoManager.InstanceHolder.instance.session.userData, holder);
            // The chained assignment stores the activity on GooglePlayBilling and in a local
            // before connecting, so billing starts only after a successful, non-trashed login.
            Activity activity = GooglePlayBilling.activity = this.activity;
            GooglePlayBilling.SingletonHolder.INSTANCE.startBillingConnection(activity);
        } else {
            // A session without token or user data is discarded, so getUserData returns null
            // afterwards.
            UserInfoManager.InstanceHolder.instance.session = null;
            sdkCallback.onLoginFinished(null, holder);
        }
        // Runs after both branches but not after the recovery return. After a failure the session
        // is null, so getUserBindInfo returns null and no profile is fetched.
        if (getUserBindInfo() != null && getUserBindInfo().isBindFacebook()) {
            fetchFacebookProfile();
        }
    }

    /**
     * Returns the "name" field of the cached Facebook profile, or an empty string when there is no
     * profile or the field is missing.
     */
    public String getUserName() {
        if (QuickGameSDKImpl.facebookProfile == null) {
            return "";
        }

        String name = "";
        try {
            name = QuickGameSDKImpl.facebookProfile.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Returns the "gender" field of the cached profile, or an empty string when there is no
     * profile or the field is missing.
     */
    public String getGender() {
        if (QuickGameSDKImpl.facebookProfile == null) {
            return "";
        }

        String gender = "";
        try {
            gender = QuickGameSDKImpl.facebookProfile.getString("gender");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return gender;
    }

    /**
     * Follows picture, then data, then url; optString yields an empty string when the url key is
     * absent.
     */
    public String getAvatarUrl() {
        if (QuickGameSDKImpl.facebookProfile == null) {
            return "";
        }

        JSONObject picture = QuickGameSDKImpl.facebookProfile.optJSONObject("picture");
        JSONObject data = picture.optJSONObject("data");
        return data.optString("url");
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Returns the same field as getActivity.
     */
    public Activity currentActivity() {
        return activity;
    }

    /**
     * Reports the account and role through TalkingDataAccountRunnable on a new thread, so the
     * caller is not blocked.
     */
    public void uploadServer(QGRoleInfo roleInfo, String accountId, String accountName, int accountType) {
        Thread thread = new Thread(new TalkingDataAccountRunnable(this, accountId, accountType, roleInfo, accountName));
        thread.start();
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * This and the following methods pass their arguments straight to the TalkingData game
     * analytics API.
     */
    public void onChargeSuccess(String orderId) {
        TDGAVirtualCurrency.onChargeSuccess(orderId);
    }

    public void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
                                double virtualCurrencyAmount, String paymentType) {
        TDGAVirtualCurrency.onChargeRequest(orderId, iapId, currencyAmount, currencyType, virtualCurrencyAmount, paymentType);
    }

    public void onReward(double virtualCurrencyAmount, String reason) {
        TDGAVirtualCurrency.onReward(virtualCurrencyAmount, reason);
    }

    public void onPurchase(String item, int itemNumber, double priceInVirtualCurrency) {
        TDGAItem.onPurchase(item, itemNumber, priceInVirtualCurrency);
    }

    /**
     * Only one event is sent, checked in the order begin, completed, failed. Example: begin and
     * completed both true logs only onBegin; all three false logs nothing.
     */
    public void onMission(String missionId, boolean begin, boolean completed, boolean failed, String cause) {
        if (begin) {
            TDGAMission.onBegin(missionId);
        } else if (completed) {
            TDGAMission.onCompleted(missionId);
        } else if (failed) {
            TDGAMission.onFailed(missionId, cause);
        }
    }

    public void onItemUse(String item, int itemNumber) {
        TDGAItem.onUse(item, itemNumber);
    }

    /**
     * Stops QuickGameSdkService, tells QGConnectionService to end the connection, clears the
     * session and releases Google Play billing. An IllegalStateException from the service calls is
     * ignored so the session and billing cleanup still run.
     */
    public void releaseSdk(Activity activity) {
        this.activity = activity;
        try {
            Intent intent = new Intent(activity, QuickGameSdkService.class);
            intent.setAction("com.torrora.android.ACTION_DESTORY");
            activity.stopService(intent);

            Intent connectionIntent = new Intent(activity, QGConnectionService.class);
            connectionIntent.setAction("connect_end");
            activity.startService(connectionIntent);
        } catch (IllegalStateException ex) {
            // 服务状态异常时忽略
        }

        UserInfoManager.InstanceHolder.instance.session = null;

        GooglePlayBilling.activity = activity;
        GooglePlayBilling.SingletonHolder.INSTANCE.release();
    }

    /**
     * Looks up a resource id in the current activity's package; the platform returns 0 when the
     * name is not found.
     */
    public int getResId(String name, String type) {
        return this.activity.getResources().getIdentifier(name, type, this.activity.getPackageName());
    }

    /**
     * Validates in order. A missing order or role fails with empty ids; a missing activity or
     * config fails with the order ids and the order's extras. Otherwise it clears payable and runs
     * PayCheckRunnable on a new thread.
     */
    public void pay(Activity activity, final QGOrderInfo orderInfo, final QGRoleInfo roleInfo, QuickGameManager.QGPaymentCallback callback) {
        this.activity = activity;
        // The callback is stored before validation, so even a rejected pay replaces the previous
        // callback.
        this.paymentCallback = callback;

        if (orderInfo == null || roleInfo == null) {
            if (callback != null) {
                callback.onPayFailed("", "", "order or role is null");
            }
            return;
        }

        if (activity == null || sdkConfig == null) {
            if (callback != null) {
                callback.onPayFailed(orderInfo.getProductOrderId(), orderInfo.getQkOrderNo(), orderInfo.getExtrasParams());
            }
            return;
        }
        payable = false;
        Thread payCheckThread = new Thread(new PayCheckRunnable(this, activity, orderInfo, roleInfo));
        payCheckThread.start();
    }

    public QuickGameManager.QGPaymentCallback getPaymentCallback() {
        return this.paymentCallback;
    }

    public void setUserBindCallback(QuickGameManager.QGUserBindCallback callback) {
        this.userBindCallback = callback;
    }

    public QuickGameManager.QGUserBindCallback getUserBindCallback() {
        return userBindCallback;
    }

    /**
     * Keeps the role as the current one and submits it on a new thread through
     * SubmitRoleInfoRunnable.
     */
    public void uploadRole(String uid, QGRoleInfo roleInfo) {
        this.roleInfo = roleInfo;
        Thread thread = new Thread(new SubmitRoleInfoRunnable(this, uid, roleInfo));
        thread.start();
    }

    /**
     * Request code 1001 carries wallet results: 2001 success, 2002 failure, 2003 cancel, and other
     * codes are ignored. Code 1002 marks a return from app settings in the Google feature flow.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String arg1 = "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode;
        if (paymentCallback != null) {
            if (requestCode == 1001) {
                try {
                    // payable is set back to true before the result is parsed, so a parsing
                    // failure does not leave payments blocked.
                    payable = true;
                    // The returned order may be null; the qk order number then falls back to an
                    // empty string in each branch.
                    final QGOrderInfo orderinfo = data.getParcelableExtra("orderInfo");//计费点信息

                    switch (resultCode) {
                        case 2001: {
                            final QGRoleInfo roleInfo = data.getParcelableExtra("roleInfo");
                            if (orderinfo == null) {
                                paymentCallback.onPaySuccess(data.getStringExtra("orderId"), "", data.getStringExtra("extraParams"));
                            } else {
                                paymentCallback.onPaySuccess(data.getStringExtra("orderId"), orderinfo.getQkOrderNo(), data.getStringExtra("extraParams"));
                            }

                            // Logs the result for the returned order and role only on success.
                            WalletUtil.logPayResult(orderinfo, roleInfo);
                            break;
                        }

                        case 2002:
                            if (orderinfo == null) {
                                paymentCallback.onPayFailed(data.getStringExtra("orderId"), "", data.getStringExtra("msg"));
                            } else {
                                paymentCallback.onPayFailed(data.getStringExtra("orderId"), orderinfo.getQkOrderNo(), data.getStringExtra("msg"));
                            }
                            break;

                        case 2003:
                            if (orderinfo == null) {
                                paymentCallback.onPayCancel(data.getStringExtra("orderId"), "", "");
                            } else {
                                paymentCallback.onPayCancel(data.getStringExtra("orderId"), orderinfo.getQkOrderNo(), "");
                            }
                            break;

                        default:
                            break;
                    }
                } catch (Exception ex) {

                    // A null data intent or a missing extra ends up here and no callback is sent.
                    ex.printStackTrace();
                }
            }
        }

        // 从应用设置页返回后重新申请存储权限
        if (requestCode == 1002 && isGoogleFeature) {
            // Uses the stored activity field, since the method receives no activity.
            FeaturePermissionUtil.requestStoragePermission(activity, this);
        }
    }

    /**
     * In the Google feature flow, a single granted storage result shows a confirmation and calls
     * onGranted; any other answer opens the app settings page with 1002, and returning from it
     * asks again. Otherwise REQUEST_CODE results are grouped into denied or granted.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (isGoogleFeature) {
            if (requestCode == FeaturePermissionUtil.STORAGE_REQUEST_CODE) {
                //申请成功
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(FeaturePermissionUtil.toActivity(getHost()), StyleIds.alertDialogStyle);
                    alertBuilder.setTitle(FeaturePermissionUtil.toActivity(getHost()).getString(StringIds.grantTitle));
                    alertBuilder.setPositiveButton(StringIds.grantOk, null);
                    alertBuilder.create().show();

                    onGranted(FeaturePermissionUtil.STORAGE_REQUEST_CODE);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", FeaturePermissionUtil.toActivity(getHost()).getPackageName(), null);
                    intent.setData(uri);
                    FeaturePermissionUtil.toActivity(getHost()).startActivityForResult(intent, 1002);
                }
            }
        } else {
            if (requestCode == REQUEST_CODE) {
                // Collects each permission whose result is not granted. Example: storage granted
                // and overlay denied gives one denial and calls onDenied, while an empty result
                // array gives none and calls onGranted.
                List<String> deniedPermissions = new ArrayList<String>();
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permissions[i]);
                    }
                }

                // Both outcomes call activateApp, so the split affects only which callback name is
                // used.
                if (deniedPermissions.size() > 0) {
                    onDenied(requestCode);
                } else {
                    onGranted(requestCode);
                }
            }
        }
    }

    /**
     * Host object given to FeaturePermissionUtil.toActivity; it is the stored activity.
     */
    @Override
    public Object getHost() {
        return getActivity();
    }

    /**
     * Only REQUEST_CODE starts activation; other request codes passed here do nothing.
     */
    @Override
    public void onGranted(int requestCode) {
        if (requestCode == REQUEST_CODE) {
            activateApp();
        }
    }

    /**
     * Denial also starts activation, so the SDK still initialises without the permissions.
     */
    @Override
    public void onDenied(int requestCode) {
        if (requestCode == REQUEST_CODE) {
            activateApp();
        }
    }

    public void trackEvent(String eventName, Map<String, Object> params) {
        TalkingDataGA.onEvent(eventName, params);
    }

    /**
     * Builds an Adjust event for the given token, attaches revenue and currency, then tracks it.
     */
    public void trackAdjustRevenue(String sourceToken, double revenue, String currency) {
        AdjustEvent adjustEvent = new AdjustEvent(sourceToken);
        adjustEvent.setRevenue(revenue, currency);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Starts Adjust only when an app token is configured, meaning the value is anything but
     * "unknown". Example: "adjust.Debug" set to 1 selects the sandbox environment, any other value
     * production; logging is verbose in both.
     */
    public void initAdjust(Context context) {
        boolean debug = false;
        String appToken = PasswordEncryptor.getMeta(context, "adjust.Token");

        if (PasswordEncryptor.getMetaInt(context, "adjust.Debug") == 1) {
            debug = true;
        }
        String environment = "unknown";
        if (!appToken.equalsIgnoreCase("unknown")) {
            if (debug) {
                environment = AdjustConfig.ENVIRONMENT_SANDBOX;
            } else {
                environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
            }
            AdjustConfig config = new AdjustConfig(context, appToken, environment);
            config.setLogLevel(LogLevel.VERBOSE); // Enable logging of adjust activity.
            Adjust.onCreate(config);
        }
    }

    public String getProductId() {
        return productId;
    }

    /**
     * With a current Facebook token, requests the user's own profile asynchronously with the
     * listed fields, and GraphRequestCallback handles the reply. Without a token nothing is
     * requested.
     */
    public void fetchFacebookProfile() {

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        Strings.log("FBAccessToken", accessToken);

        if (accessToken == null) {
            return;
        }

        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequestCallback(this));
        request.setParameters(Strings.bundleOf("fields", "id,name,link,gender,birthday,email,picture.type(large),locale,updated_time,timezone,age_range,first_name,last_name"));
        request.executeAsync();
    }

    public QuickGameManager.SDKCallback getSdkCallback() {
        return sdkCallback;
    }

    /**
     * Empty; calling this, onPause or onStop has no effect.
     */
    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    /**
     * Static accessors for the config, callback and activity; InitTask uses the config pair to
     * read and write the loaded SdkConfig.
     */
    public static SdkConfig getSdkConfig(QuickGameSDKImpl quickGameSDKImpl) {
        return quickGameSDKImpl.sdkConfig;
    }

    /**
     * Returns the value it stores, so it can be used inline.
     */
    public static SdkConfig setSdkConfig(QuickGameSDKImpl quickGameSDKImpl, SdkConfig sdkConfig) {
        quickGameSDKImpl.sdkConfig = sdkConfig;
        return sdkConfig;
    }

    public static QuickGameManager.SDKCallback getSdkCallback(QuickGameSDKImpl quickGameSDKImpl) {
        return quickGameSDKImpl.sdkCallback;
    }

    public static Activity getCurrentActivityOf(QuickGameSDKImpl quickGameSDKImpl) {
        return quickGameSDKImpl.activity;
    }

    /**
     * Worker that loads SdkConfig and finishes initialisation. On success it stores country and
     * account, may offer an update dialog, starts the init service and posts a success notice. On
     * failure it retries once with a backup URL before posting a failure notice.
     */
    public class InitTask implements Runnable {
        public Activity activity;
        /**
         * Reference to the enclosing singleton for the runnables that receive this task.
         */
        public final QuickGameSDKImpl sdk = QuickGameSDKImpl.this;

        public InitTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The load result replaces any earlier config; SdkConfig.init runs afterwards whatever
            // that result was.
            setSdkConfig(QuickGameSDKImpl.this, SdkConfig.load(activity));
            SdkConfig.init(activity);

            // Country and account are stored only for a loaded config, and the account is the
            // config that payWithWallet reads wallet info from.
            if (getSdkConfig(QuickGameSDKImpl.this) != null) {
                CountryInfo = PasswordEncryptor.getCountry(activity);
                UserInfoManager.InstanceHolder.instance.account = getSdkConfig(QuickGameSDKImpl.this);
            }

            if (getSdkConfig(QuickGameSDKImpl.this) != null) {
                VersionInfo versionInfo = getSdkConfig(QuickGameSDKImpl.this).getVersionInfo();
                if (versionInfo != null) {
                    int latestVersionCode = versionInfo.getVersionCode();
                    int curVersion = PasswordEncryptor.getVersionCode(activity);
                    if (latestVersionCode > curVersion) {
                        // Any newer server version triggers the update dialog here, forced or not;
                        // login and pay apply their own forced-update gate later.
                        activity.runOnUiThread(new UpdateDialogLauncher(this));
                    }
                }

                // The init action is sent before the success notice is posted, so the service is
                // starting when the game hears that init succeeded.
                Intent intent = new Intent(activity, QuickGameSdkService.class);
                intent.setAction("com.torrora.android.ACTION_INIT");
                activity.startService(intent);

                activity.runOnUiThread(new InitSuccessNoticeRunnable(this));
            } else {
                // 1, 尝试替换备用域名
                String backUpUrl = SdkConfig.getBackupUrl();
                // Without a backup URL the failure notice is posted at once and nothing is
                // retried.
                if (backUpUrl != null) {
                    // Builds a two-element list with the backup URL first and the previous primary
                    // second. Example: ["A","B"] becomes [backup,"A"], so "B" drops out and later
                    // requests try the backup first.
                    String[] accessUrls = Arrays.copyOf(new String[]{}, 2);
                    accessUrls[0] = backUpUrl;
                    accessUrls[1] = ApiClient.serverUrls[0];
                    ApiClient.serverUrls = accessUrls;
                    for (int i = 0; i < ApiClient.serverUrls.length; i++) {
                        String log = "替换后的域名地址 ACCESS_URLS i= " + i + ":" + ApiClient.serverUrls[i];
                    }

                    // 2, 再次尝试初始化
                    setSdkConfig(QuickGameSDKImpl.this, SdkConfig.load(activity));
                    // A second failure posts the failure notice; a success repeats the same steps
                    // as the first attempt.
                    if (getSdkConfig(QuickGameSDKImpl.this) == null) {
                        activity.runOnUiThread(new InitFailNoticeRunnable(this));
                    } else {//如果sdk初始化成功
                        CountryInfo = PasswordEncryptor.getCountry(activity);
                        UserInfoManager.InstanceHolder.instance.account = getSdkConfig(QuickGameSDKImpl.this);

                        VersionInfo versionInfo = getSdkConfig(QuickGameSDKImpl.this).getVersionInfo();
                        if (versionInfo != null) {
                            int latestVersionCode = versionInfo.getVersionCode();
                            int curVersion = PasswordEncryptor.getVersionCode(activity);
                            if (latestVersionCode > curVersion) {
                                activity.runOnUiThread(new UpdateDialogLauncher(this));
                            }
                        }
                        Intent intent = new Intent(activity, QuickGameSdkService.class);
                        intent.setAction("com.torrora.android.ACTION_INIT");
                        activity.startService(intent);

                        activity.runOnUiThread(new InitSuccessNoticeRunnable(this));
                    }
                } else {
                    // Reached when the first load failed and there is no backup URL to try.
                    activity.runOnUiThread(new InitFailNoticeRunnable(this));
                }
            }
        }
    }
}
