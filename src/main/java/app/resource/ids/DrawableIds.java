package app.resource.ids;

import app.network.ResourceLookup;

public final class DrawableIds {
    public static final int sendButtonBgSelector = ResourceLookup.invokeSdk("hw_button_send_bg_selector", "drawable");
    public static final int sendButtonBgUnclickable =
            ResourceLookup.invokeSdk("hw_button_send_bg_unclickable", "drawable");
    public static final int eyeCloseIcon = ResourceLookup.invokeSdk("hw_eye_close", "drawable");
    public static final int eyeOpenIcon = ResourceLookup.invokeSdk("hw_eye_open", "drawable");
    public static final int inputBoxBgError = ResourceLookup.invokeSdk("hw_inputbox_bg_error", "drawable");
    public static final int inputBoxBgNormal = ResourceLookup.invokeSdk("hw_inputbox_bg_normal", "drawable");
    public static final int inputBoxBgPressed = ResourceLookup.invokeSdk("hw_inputbox_bg_pressed", "drawable");
    public static final int likeGiftSelector = ResourceLookup.invokeSdk("hw_btn_like_gift_selector", "drawable");
    public static final int shareGiftSelector = ResourceLookup.invokeSdk("hw_btn_share_gift_selector", "drawable");
    public static final int inviteGiftSelector = ResourceLookup.invokeSdk("hw_btn_invite_gift_selector", "drawable");
    public static final int likeGiftSelectorSimple = ResourceLookup.invokeSdk("hw_btn_like_gift_selector_simple", "drawable");
    public static final int shareGiftSelectorSimple =
            ResourceLookup.invokeSdk("hw_btn_share_gift_selector_simple", "drawable");
    public static final int inviteGiftSelectorSimple =
            ResourceLookup.invokeSdk("hw_btn_invite_gift_selector_simple", "drawable");
    public static final int readMailIcon = ResourceLookup.invokeSdk("hw_ico_read_mail", "drawable");
    public static final int claimSelector = ResourceLookup.invokeSdk("hw_btn_claim_selector", "drawable");
    public static final int likeGiftIcon = ResourceLookup.invokeSdk("hw_like_gift", "drawable");
    public static final int unfinishedIcon = ResourceLookup.invokeSdk("hw_unfini", "drawable");
    public static final int giftClaimedIcon = ResourceLookup.invokeSdk("hw_gift_claimed", "drawable");
    public static final int notificationIcon = ResourceLookup.invokeSdk("ic_stat_ic_notification", "drawable");
}
