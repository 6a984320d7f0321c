package app.resource.ids;

import app.network.ResourceLookup;

public final class StringIds {
    public static final int accountEmpty = ResourceLookup.getResId("hw_account_empty", "string");
    public static final int accountInvalid = ResourceLookup.getResId("hw_account_invalid", "string");
    public static final int accountUppercase = ResourceLookup.getResId("hw_account_uppercase", "string");
    public static final int agreementRequired = ResourceLookup.getResId("hw_agreement_required", "string");
    public static final int cancelText = ResourceLookup.getResId("hw_cancel_text", "string");
    public static final int confirmText = ResourceLookup.getResId("hw_confirm_text", "string");
    public static final int dialogMessage = ResourceLookup.getResId("hw_dialog_message", "string");
    public static final int dialogOk = ResourceLookup.getResId("hw_dialog_ok", "string");
    public static final int dialogTitle = ResourceLookup.getResId("hw_dialog_title", "string");
    public static final int emptyCodeMessage = ResourceLookup.getResId("hw_empty_code_message", "string");
    public static final int emptyPasswordMessage = ResourceLookup.getResId("hw_empty_password_message", "string");
    public static final int formTitle = ResourceLookup.getResId("hw_form_title", "string");
    public static final int getCodeText = ResourceLookup.getResId("hw_get_code_text", "string");
    public static final int grantOk = ResourceLookup.getResId("hw_grant_ok", "string");
    public static final int grantTitle = ResourceLookup.getResId("hw_grant_title", "string");
    public static final int invalidCodeMessage = ResourceLookup.getResId("hw_invalid_code_message", "string");
    public static final int invalidPasswordMessage = ResourceLookup.getResId("hw_invalid_password_message", "string");
    public static final int loadingText = ResourceLookup.getResId("hw_loading_text", "string");
    public static final int loggingIn = ResourceLookup.getResId("hw_logging_in", "string");
    public static final int passwordEmpty = ResourceLookup.getResId("hw_password_empty", "string");
    public static final int passwordInvalid = ResourceLookup.getResId("hw_password_invalid", "string");
    public static final int permissionCancel = ResourceLookup.getResId("hw_permission_cancel", "string");
    public static final int permissionConfirm = ResourceLookup.getResId("hw_permission_confirm", "string");
    public static final int permissionDialogTitle = ResourceLookup.getResId("hw_permission_dialog_title", "string");
    public static final int permissionLater = ResourceLookup.getResId("hw_permission_later", "string");
    public static final int permissionMessage = ResourceLookup.getResId("hw_permission_message", "string");
    public static final int permissionTitle = ResourceLookup.getResId("hw_permission_title", "string");
    public static final int processingTip = ResourceLookup.getResId("hw_processing_tip", "string");
    public static final int progressMessage = ResourceLookup.getResId("hw_progress_message", "string");
    public static final int registering = ResourceLookup.getResId("hw_registering", "string");
    public static final int sendCode = ResourceLookup.getResId("hw_send_code", "string");
    public static final int sendCodeButtonText = ResourceLookup.getResId("hw_send_code_button_text", "string");
    public static final int sendCodeTip = ResourceLookup.getResId("hw_send_code_tip", "string");
    public static final int sendingCode = ResourceLookup.getResId("hw_sending_code", "string");
    public static final int storagePermissionPrompt = ResourceLookup.getResId("hw_storage_permission_prompt", "string");
    public static final int waitingText = ResourceLookup.getResId("hw_waiting_text", "string");
    public static final int walletInstallToast = ResourceLookup.getResId("hw_wallet_install_toast", "string");
    public static final int walletNotFoundToast = ResourceLookup.getResId("hw_wallet_not_found_toast", "string");
    public static final int walletUpdateToast = ResourceLookup.getResId("hw_wallet_update_toast", "string");
}
