package core.sdk.game.billing.util;

import android.content.Context;

public class ResourceUtil {

    public static boolean initialized = false;

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getColorId(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    public static class Ids {
        public static int webview, redeemWebview, serviceDetailWebview, redeemTitleBar, titleLogo,
                btnLoginCancelAuto, btnUpdateCancel, btnUpdateLater, btnUpdateNow, imgLoginInfoDelete,
                imgLoginSuccessState, progDownload, progLogin, rlTitleError, titleErrorTxt, titleImgErrorClose,
                titleImgLeft, titleImgRight, titleTxt, loginImage, txtAutoAccount, txtAutoLoginState, txtCurVersion,
                txtDialogCommit, txtDownloadSpeed, txtDownloadTitle, txtDownloadTotal, txtLoginItem, txtNewVersion,
                txtWaitMessage, mainContent, annouceMainContent;
    }

    public static class Texts {
        public static int redeemCode, hwNotice, agree, errDownloadError, determine, cancel,
                errConnectService, msgCommitting, msgLoading, strModifyPassword, strSuccess, versionNew,
                updateNewVersion, updateCurrentVersion, versionCurr, updateStartDownload, updateCancel,
                updateCancelDialogTitle;
    }

    public static class Layouts {
        public static int activityTitleBar, dialogUpdate, fgLoadUpdate, titleBar, viewCommitModify,
                viewLoginItem, viewModifySuccess, viewWaittingAuto, viewWaittingAutoTomato, fgWeb, redeemCodeLayout,
                activityMain;
    }

    public static class Drawables {
        public static int accountPopBg, inputDividerS, roundCornerWhite, iconQuestionUpload, iconDelete,
                floatMainIcon, floatMainIconHalfRs, floatMainIconHalfLs, floatMainBoard, floatMenuCustomerGray,
                floatMenuCustomerGreen, floatMenuUserCenterGray, floatMenuUserCenterGreen,
                floatMenuOfficialRechargeGray, floatMenuOfficialRechargeGreen, floatMenuFacebookShareGreen,
                floatMenuFacebookShareGray, floatMenuRedeemGreen, floatMenuRedeemGray, naverLogin, twitterLogin,
                tomatoLoginEmail, tomatoLoginFb, tomatoLoginGoogle, tomatoLoginLine, tomatoLoginYouke;
    }

    public static class Colors {
        public static int txtBlack, txtOrange;
    }

    public static class Styles {
        public static void init(Context context) {
        }

        public static void initThemes(Context context) {
        }
    }

    public static class Dimens {
        public static void init(Context context) {
        }
    }
}
