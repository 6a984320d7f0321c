package app.resource.ids;

import app.sdk.core.common.util.ResourceLookup;

/**
 * 布局文件id类
 */
public final class LayoutIds {
  public static final int paymentMethodItemDiscountLayout =
      ResourceLookup.getIdentifier("hw_activity_paymentmethod_item_discount", "layout");
  public static final int accountCenterLayout = ResourceLookup.getIdentifier("hw_activity_accountcenter", "layout");
  public static final int accountCenterTomatoLayout =
      ResourceLookup.getIdentifier("hw_activity_accountcenter_tomato", "layout");
  public static final int changePasswordLayout = ResourceLookup.getIdentifier("hw_activity_changepassword", "layout");
  public static final int changePasswordTomatoLayout =
      ResourceLookup.getIdentifier("hw_activity_changepassword_tomato", "layout");
  public static final int googlePlayLayout = ResourceLookup.getIdentifier("hw_activity_googleplay", "layout");
  public static final int paymentLayout = ResourceLookup.getIdentifier("hw_activity_payment", "layout");
  public static final int paymentMethodLayout = ResourceLookup.getIdentifier("hw_activity_paymentmethod", "layout");
  public static final int loginSuccessDialogLayout =
      ResourceLookup.getIdentifier("hw_dialog_prompt_login_success", "layout");
  public static final int loginSuccessDialogTomatoLayout =
      ResourceLookup.getIdentifier("hw_dialog_prompt_login_success_tomato", "layout");
  public static final int waitingDialogLayout = ResourceLookup.getIdentifier("hw_dialog_prompt_waiting", "layout");
  public static final int waitingDialogTomatoLayout =
      ResourceLookup.getIdentifier("hw_dialog_prompt_waiting_tomato", "layout");
  public static final int bindEmailBindLayout = ResourceLookup.getIdentifier("hw_fragment_bindemail_bind", "layout");
  public static final int bindEmailBindTomatoLayout =
      ResourceLookup.getIdentifier("hw_fragment_bindemail_bind_tomato", "layout");
  public static final int bindEmailSendCodeLayout =
      ResourceLookup.getIdentifier("hw_fragment_bindemail_sendcode", "layout");
  public static final int bindEmailSendCodeTomatoLayout =
      ResourceLookup.getIdentifier("hw_fragment_bindemail_sendcode_tomato", "layout");
  public static final int gameTipsLayout = ResourceLookup.getIdentifier("hw_fragment_gametips", "layout");
  public static final int gameTipsTomatoLayout = ResourceLookup.getIdentifier("hw_fragment_gametips_tomato", "layout");
  public static final int loginLayout = ResourceLookup.getIdentifier("hw_fragment_login", "layout");
  public static final int loginTomatoLayout = ResourceLookup.getIdentifier("hw_fragment_login_tomato", "layout");
  public static final int koreaLoginLayout = ResourceLookup.getIdentifier("hw_fragment_korea_login", "layout");
  public static final int registerLayout = ResourceLookup.getIdentifier("hw_fragment_register", "layout");
  public static final int registerTomatoLayout = ResourceLookup.getIdentifier("hw_fragment_register_tomato", "layout");
  public static final int resetPasswordResetLayout =
      ResourceLookup.getIdentifier("hw_fragment_resetpassword_reset", "layout");
  public static final int resetPasswordResetTomatoLayout =
      ResourceLookup.getIdentifier("hw_fragment_resetpassword_reset_tomato", "layout");
  public static final int resetPasswordSendCodeLayout =
      ResourceLookup.getIdentifier("hw_fragment_resetpassword_sendcode", "layout");
  public static final int resetPasswordSendCodeTomatoLayout =
      ResourceLookup.getIdentifier("hw_fragment_resetpassword_sendcode_tomato", "layout");
  public static final int announceLayout = ResourceLookup.getIdentifier("hw_fragment_announce", "layout");
  public static final int announceDetailLayout = ResourceLookup.getIdentifier("hw_fragment_announce_detail", "layout");
  public static final int destroyAccountConfirmLayout =
      ResourceLookup.getIdentifier("hw_fragment_is_really_destroy_account", "layout");
  public static final int trashAccountSuccessLayout =
      ResourceLookup.getIdentifier("hw_fragment_trash_account_success", "layout");
  public static final int trashedNoticeLayout = ResourceLookup.getIdentifier("hw_fragment_notice_trashed", "layout");
  public static final int accountRecoverSuccessLayout =
      ResourceLookup.getIdentifier("hw_fragment_account_recover_success", "layout");
  public static final int listViewItemLayout = ResourceLookup.getIdentifier("qg_listview_item", "layout");

  public static final int bindEmailActivityLayout = ResourceLookup.getIdentifier("hw_activity_bind_email", "layout");
  public static final int bindEmailActivityTomatoLayout = ResourceLookup.getIdentifier("hw_activity_bind_email_tomato", "layout");

  public static final int bindFacebookLayout = ResourceLookup.getIdentifier("hw_activity_bind_facebook", "layout");
  public static final int officialRechargeLayout = ResourceLookup.getIdentifier("hw_view_official_recharge", "layout");

  public static final int giftLayout = ResourceLookup.getIdentifier("hw_activity_gift", "layout");
  public static final int inviteItemLayout =
          ResourceLookup.getIdentifier("hw_recycle_view_item_invite", "layout");
  public static final int likeItemLayout = ResourceLookup.getIdentifier("hw_recycle_view_item_like", "layout");
  public static final int likeGiftLayout = ResourceLookup.getIdentifier("hw_fragment_like_gift", "layout");
  public static final int shareGiftLayout = ResourceLookup.getIdentifier("hw_fragment_share_gift", "layout");
  public static final int inviteGiftLayout = ResourceLookup.getIdentifier("hw_fragment_invite_gift", "layout");
  public static final int infoDialogLayout = ResourceLookup.getIdentifier("hw_dialog_fragment_info", "layout");

  static {
      ResourceLookup.getIdentifier("hw_layout_agree", "layout");
  }

}
