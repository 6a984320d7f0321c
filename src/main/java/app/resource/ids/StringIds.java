package app.resource.ids;

import app.network.ResourceLookup;

public final class StringIds {
    public static final int accountEmpty = ResourceLookup.invokeSdk("hw_account_empty", "string");
    public static final int accountInvalid = ResourceLookup.invokeSdk("hw_account_invalid", "string");
    public static final int accountUppercase = ResourceLookup.invokeSdk("hw_account_uppercase", "string");
    public static final int agreementRequired = ResourceLookup.invokeSdk("hw_agreement_required", "string");
    public static final int cancelText = ResourceLookup.invokeSdk("hw_cancel_text", "string");
    public static final int confirmText = ResourceLookup.invokeSdk("hw_confirm_text", "string");
    public static final int dialogMessage = ResourceLookup.invokeSdk("hw_dialog_message", "string");
    public static final int dialogOk = ResourceLookup.invokeSdk("hw_dialog_ok", "string");
    public static final int dialogTitle = ResourceLookup.invokeSdk("hw_dialog_title", "string");
    public static final int emptyCodeMessage = ResourceLookup.invokeSdk("hw_empty_code_message", "string");
    public static final int emptyPasswordMessage = ResourceLookup.invokeSdk("hw_empty_password_message", "string");
    public static final int formTitle = ResourceLookup.invokeSdk("hw_form_title", "string");
    public static final int getCodeText = ResourceLookup.invokeSdk("hw_get_code_text", "string");
    public static final int grantOk = ResourceLookup.invokeSdk("hw_grant_ok", "string");
    public static final int grantTitle = ResourceLookup.invokeSdk("hw_grant_title", "string");
    public static final int invalidCodeMessage = ResourceLookup.invokeSdk("hw_invalid_code_message", "string");
    public static final int invalidPasswordMessage = ResourceLookup.invokeSdk("hw_invalid_password_message", "string");
    public static final int loadingText = ResourceLookup.invokeSdk("hw_loading_text", "string");
    public static final int loggingIn = ResourceLookup.invokeSdk("hw_logging_in", "string");
    public static final int passwordEmpty = ResourceLookup.invokeSdk("hw_password_empty", "string");
    public static final int passwordInvalid = ResourceLookup.invokeSdk("hw_password_invalid", "string");
    public static final int permissionCancel = ResourceLookup.invokeSdk("hw_permission_cancel", "string");
    public static final int permissionConfirm = ResourceLookup.invokeSdk("hw_permission_confirm", "string");
    public static final int permissionDialogTitle = ResourceLookup.invokeSdk("hw_permission_dialog_title", "string");
    public static final int permissionLater = ResourceLookup.invokeSdk("hw_permission_later", "string");
    public static final int permissionMessage = ResourceLookup.invokeSdk("hw_permission_message", "string");
    public static final int permissionTitle = ResourceLookup.invokeSdk("hw_permission_title", "string");
    public static final int processingTip = ResourceLookup.invokeSdk("hw_processing_tip", "string");
    public static final int progressMessage = ResourceLookup.invokeSdk("hw_progress_message", "string");
    public static final int registering = ResourceLookup.invokeSdk("hw_registering", "string");
    public static final int sendCode = ResourceLookup.invokeSdk("hw_send_code", "string");
    public static final int sendCodeButtonText = ResourceLookup.invokeSdk("hw_send_code_button_text", "string");
    public static final int sendCodeTip = ResourceLookup.invokeSdk("hw_send_code_tip", "string");
    public static final int sendingCode = ResourceLookup.invokeSdk("hw_sending_code", "string");
    public static final int storagePermissionPrompt = ResourceLookup.invokeSdk("hw_storage_permission_prompt", "string");
    public static final int waitingText = ResourceLookup.invokeSdk("hw_waiting_text", "string");
    public static final int walletInstallToast = ResourceLookup.invokeSdk("hw_wallet_install_toast", "string");
    public static final int walletNotFoundToast = ResourceLookup.invokeSdk("hw_wallet_not_found_toast", "string");
    public static final int walletUpdateToast = ResourceLookup.invokeSdk("hw_wallet_update_toast", "string");
}
