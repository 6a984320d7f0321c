/*
 * Holds layout resource ids resolved by name through ResourceLookup, as static final ints fixed
 * during class initialization in declaration order. Many screens have two entries, one plain and
 * one whose resource name adds _tomato, so code choosing a layout picks one id from such a pair.
 * Entries without that suffix have no second form.
 */
package app.resource.ids;

import app.network.ResourceLookup;

/**
 * 布局文件id类
 */
public final class LayoutIds {
  /**
   * Payment layouts for the discount item, the payment activity and the method list; none of them
   * has a _tomato counterpart.
   */
  public static final int paymentMethodItemDiscountLayout =
      ResourceLookup.getResId("hw_activity_paymentmethod_item_discount", "layout");
  /**
   * Account center and change password each pair a plain layout with a _tomato layout.
   */
  public static final int accountCenterLayout = ResourceLookup.getResId("hw_activity_accountcenter", "layout");
  public static final int accountCenterTomatoLayout =
      ResourceLookup.getResId("hw_activity_accountcenter_tomato", "layout");
  public static final int changePasswordLayout = ResourceLookup.getResId("hw_activity_changepassword", "layout");
  public static final int changePasswordTomatoLayout =
      ResourceLookup.getResId("hw_activity_changepassword_tomato", "layout");
  /**
   * Google Play has a single layout with no _tomato counterpart.
   */
  public static final int googlePlayLayout = ResourceLookup.getResId("hw_activity_googleplay", "layout");
  public static final int paymentLayout = ResourceLookup.getResId("hw_activity_payment", "layout");
  public static final int paymentMethodLayout = ResourceLookup.getResId("hw_activity_paymentmethod", "layout");
  /**
   * Dialog layouts for login success and waiting, each in plain and _tomato form.
   */
  public static final int loginSuccessDialogLayout =
      ResourceLookup.getResId("hw_dialog_prompt_login_success", "layout");
  public static final int loginSuccessDialogTomatoLayout =
      ResourceLookup.getResId("hw_dialog_prompt_login_success_tomato", "layout");
  public static final int waitingDialogLayout = ResourceLookup.getResId("hw_dialog_prompt_waiting", "layout");
  public static final int waitingDialogTomatoLayout =
      ResourceLookup.getResId("hw_dialog_prompt_waiting_tomato", "layout");
  /**
   * Bind-email fragments: a bind screen and a send-code screen, each in plain and _tomato form.
   */
  public static final int bindEmailBindLayout = ResourceLookup.getResId("hw_fragment_bindemail_bind", "layout");
  public static final int bindEmailBindTomatoLayout =
      ResourceLookup.getResId("hw_fragment_bindemail_bind_tomato", "layout");
  public static final int bindEmailSendCodeLayout =
      ResourceLookup.getResId("hw_fragment_bindemail_sendcode", "layout");
  public static final int bindEmailSendCodeTomatoLayout =
      ResourceLookup.getResId("hw_fragment_bindemail_sendcode_tomato", "layout");
  public static final int gameTipsLayout = ResourceLookup.getResId("hw_fragment_gametips", "layout");
  public static final int gameTipsTomatoLayout = ResourceLookup.getResId("hw_fragment_gametips_tomato", "layout");
  /**
   * Login and register come in plain and _tomato form.
   */
  public static final int loginLayout = ResourceLookup.getResId("hw_fragment_login", "layout");
  public static final int loginTomatoLayout = ResourceLookup.getResId("hw_fragment_login_tomato", "layout");
  /**
   * Unlike the login and register entries around it, the korea login layout has only a plain form.
   */
  public static final int koreaLoginLayout = ResourceLookup.getResId("hw_fragment_korea_login", "layout");
  public static final int registerLayout = ResourceLookup.getResId("hw_fragment_register", "layout");
  public static final int registerTomatoLayout = ResourceLookup.getResId("hw_fragment_register_tomato", "layout");
  /**
   * Reset-password fragments follow the same shape as bind-email: a reset screen and a send-code
   * screen, each in two forms.
   */
  public static final int resetPasswordResetLayout =
      ResourceLookup.getResId("hw_fragment_resetpassword_reset", "layout");
  public static final int resetPasswordResetTomatoLayout =
      ResourceLookup.getResId("hw_fragment_resetpassword_reset_tomato", "layout");
  public static final int resetPasswordSendCodeLayout =
      ResourceLookup.getResId("hw_fragment_resetpassword_sendcode", "layout");
  public static final int resetPasswordSendCodeTomatoLayout =
      ResourceLookup.getResId("hw_fragment_resetpassword_sendcode_tomato", "layout");
  /**
   * From here through listViewItemLayout every entry appears once: announcement, account
   * destruction, trashed notice and recovery screens.
   */
  public static final int announceLayout = ResourceLookup.getResId("hw_fragment_announce", "layout");
  public static final int announceDetailLayout = ResourceLookup.getResId("hw_fragment_announce_detail", "layout");
  public static final int destroyAccountConfirmLayout =
      ResourceLookup.getResId("hw_fragment_is_really_destroy_account", "layout");
  public static final int trashAccountSuccessLayout =
      ResourceLookup.getResId("hw_fragment_trash_account_success", "layout");
  public static final int trashedNoticeLayout = ResourceLookup.getResId("hw_fragment_notice_trashed", "layout");
  public static final int accountRecoverSuccessLayout =
      ResourceLookup.getResId("hw_fragment_account_recover_success", "layout");
  /**
   * The list item layout name uses a qg_ prefix rather than hw_.
   */
  public static final int listViewItemLayout = ResourceLookup.getResId("qg_listview_item", "layout");

  /**
   * Activity-level bind email layouts, separate from the bind-email fragment layouts above, again
   * in plain and _tomato form.
   */
  public static final int bindEmailActivityLayout = ResourceLookup.getResId("hw_activity_bind_email", "layout");
  public static final int bindEmailActivityTomatoLayout = ResourceLookup.getResId("hw_activity_bind_email_tomato", "layout");

  /**
   * Bind-facebook and official-recharge layouts have a single form each.
   */
  public static final int bindFacebookLayout = ResourceLookup.getResId("hw_activity_bind_facebook", "layout");
  public static final int officialRechargeLayout = ResourceLookup.getResId("hw_view_official_recharge", "layout");

  /**
   * Gift screen layouts: one activity, recycle-view items for invite and like, fragments for like,
   * share and invite gifts, and an info dialog fragment.
   */
  public static final int giftLayout = ResourceLookup.getResId("hw_activity_gift", "layout");
  public static final int inviteItemLayout =
          ResourceLookup.getResId("hw_recycle_view_item_invite", "layout");
  public static final int likeItemLayout = ResourceLookup.getResId("hw_recycle_view_item_like", "layout");
  public static final int likeGiftLayout = ResourceLookup.getResId("hw_fragment_like_gift", "layout");
  public static final int shareGiftLayout = ResourceLookup.getResId("hw_fragment_share_gift", "layout");
  public static final int inviteGiftLayout = ResourceLookup.getResId("hw_fragment_invite_gift", "layout");
  public static final int infoDialogLayout = ResourceLookup.getResId("hw_dialog_fragment_info", "layout");

  static {
      // Runs after every field initializer above, so it is the last lookup of class
      // initialization; the name it passes has no field of its own.
      ResourceLookup.getResId("hw_layout_agree", "layout");
  }

}
