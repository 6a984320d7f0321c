package app.resource.ids;

import app.sdk.core.common.util.ResourceLookup;

public final class DrawableIds {
    public static final int sendButtonBgSelector = ResourceLookup.getIdentifier("hw_button_send_bg_selector", "drawable");
    public static final int sendButtonBgUnclickable =
            ResourceLookup.getIdentifier("hw_button_send_bg_unclickable", "drawable");
    public static final int eyeCloseIcon = ResourceLookup.getIdentifier("hw_eye_close", "drawable");
    public static final int eyeOpenIcon = ResourceLookup.getIdentifier("hw_eye_open", "drawable");
    public static final int inputBoxBgError = ResourceLookup.getIdentifier("hw_inputbox_bg_error", "drawable");
    public static final int inputBoxBgNormal = ResourceLookup.getIdentifier("hw_inputbox_bg_normal", "drawable");
    public static final int inputBoxBgPressed = ResourceLookup.getIdentifier("hw_inputbox_bg_pressed", "drawable");
    public static final int likeGiftSelector = ResourceLookup.getIdentifier("hw_btn_like_gift_selector", "drawable");
    public static final int shareGiftSelector = ResourceLookup.getIdentifier("hw_btn_share_gift_selector", "drawable");
    public static final int inviteGiftSelector = ResourceLookup.getIdentifier("hw_btn_invite_gift_selector", "drawable");
    public static final int likeGiftSelectorSimple = ResourceLookup.getIdentifier("hw_btn_like_gift_selector_simple", "drawable");
    public static final int shareGiftSelectorSimple =
            ResourceLookup.getIdentifier("hw_btn_share_gift_selector_simple", "drawable");
    public static final int inviteGiftSelectorSimple =
            ResourceLookup.getIdentifier("hw_btn_invite_gift_selector_simple", "drawable");
    public static final int readMailIcon = ResourceLookup.getIdentifier("hw_ico_read_mail", "drawable");
    public static final int claimSelector = ResourceLookup.getIdentifier("hw_btn_claim_selector", "drawable");
    public static final int likeGiftIcon = ResourceLookup.getIdentifier("hw_like_gift", "drawable");
    public static final int unfinishedIcon = ResourceLookup.getIdentifier("hw_unfini", "drawable");
    public static final int giftClaimedIcon = ResourceLookup.getIdentifier("hw_gift_claimed", "drawable");
    public static final int notificationIcon = ResourceLookup.getIdentifier("ic_stat_ic_notification", "drawable");
}
