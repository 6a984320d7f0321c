/*
 * Holds drawable resource ids resolved by name through ResourceLookup. Every field is a static
 * final int filled in once, in declaration order, when the class is first initialized. The lookups
 * are not repeated after that, so whatever value each one returned then is kept for the life of
 * the class.
 */
package app.resource.ids;

import app.network.ResourceLookup;

public final class DrawableIds {
    public static final int sendButtonBgSelector = ResourceLookup.getResId("hw_button_send_bg_selector", "drawable");
    public static final int sendButtonBgUnclickable =
            ResourceLookup.getResId("hw_button_send_bg_unclickable", "drawable");
    public static final int eyeCloseIcon = ResourceLookup.getResId("hw_eye_close", "drawable");
    public static final int eyeOpenIcon = ResourceLookup.getResId("hw_eye_open", "drawable");
    /**
     * The three inputbox background ids differ only in their state suffix: error, normal and
     * pressed.
     */
    public static final int inputBoxBgError = ResourceLookup.getResId("hw_inputbox_bg_error", "drawable");
    public static final int inputBoxBgNormal = ResourceLookup.getResId("hw_inputbox_bg_normal", "drawable");
    public static final int inputBoxBgPressed = ResourceLookup.getResId("hw_inputbox_bg_pressed", "drawable");
    public static final int likeGiftSelector = ResourceLookup.getResId("hw_btn_like_gift_selector", "drawable");
    public static final int shareGiftSelector = ResourceLookup.getResId("hw_btn_share_gift_selector", "drawable");
    public static final int inviteGiftSelector = ResourceLookup.getResId("hw_btn_invite_gift_selector", "drawable");
    /**
     * Each gift selector above has a counterpart here whose resource name ends in _simple; like,
     * share and invite follow the same pairing.
     */
    public static final int likeGiftSelectorSimple = ResourceLookup.getResId("hw_btn_like_gift_selector_simple", "drawable");
    public static final int shareGiftSelectorSimple =
            ResourceLookup.getResId("hw_btn_share_gift_selector_simple", "drawable");
    public static final int inviteGiftSelectorSimple =
            ResourceLookup.getResId("hw_btn_invite_gift_selector_simple", "drawable");
    public static final int readMailIcon = ResourceLookup.getResId("hw_ico_read_mail", "drawable");
    public static final int claimSelector = ResourceLookup.getResId("hw_btn_claim_selector", "drawable");
    public static final int likeGiftIcon = ResourceLookup.getResId("hw_like_gift", "drawable");
    public static final int unfinishedIcon = ResourceLookup.getResId("hw_unfini", "drawable");
    public static final int giftClaimedIcon = ResourceLookup.getResId("hw_gift_claimed", "drawable");
    /**
     * The only resource name in this class without the hw_ prefix.
     */
    public static final int notificationIcon = ResourceLookup.getResId("ic_stat_ic_notification", "drawable");
}
