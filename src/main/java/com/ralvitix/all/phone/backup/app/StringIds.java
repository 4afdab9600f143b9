/*
 * Holds 81 int constants named after string resources. Names are listed alphabetically, with the
 * capitalised ApplicationID first, while values follow a different order. Together they use every
 * value from store_picture_title, the lowest, to interstitial, the highest, exactly once.
 */
package com.ralvitix.all.phone.backup.app;

/**
 * A constant only finds its text when its literal matches the id that the resource table gives
 * that name; nothing here computes or checks it.
 */
public final class StringIds {
    /**
     * ApplicationID, banner and interstitial hold the three highest values, in that order, at the
     * top of the range.
     */
    public static final int ApplicationID = 2131165262;
    /**
     * The abc_ entries span from abc_action_mode_done, their lowest, to abc_capital_off, their
     * highest. status_bar_notification_info_overflow takes the one value inside that span that no
     * abc_ name uses.
     */
    public static final int abc_action_bar_home_description = 2131165228;
    public static final int abc_action_bar_home_description_format = 2131165232;
    public static final int abc_action_bar_home_subtitle_description_format = 2131165233;
    public static final int abc_action_bar_up_description = 2131165229;
    public static final int abc_action_menu_overflow_description = 2131165230;
    public static final int abc_action_mode_done = 2131165227;
    public static final int abc_activity_chooser_view_see_all = 2131165241;
    public static final int abc_activitychooserview_choose_application = 2131165240;
    /**
     * abc_capital_off is one above abc_capital_on even though it sorts first, so no value can be
     * inferred from name order.
     */
    public static final int abc_capital_off = 2131165246;
    public static final int abc_capital_on = 2131165245;
    public static final int abc_search_hint = 2131165235;
    public static final int abc_searchview_description_clear = 2131165237;
    public static final int abc_searchview_description_query = 2131165236;
    public static final int abc_searchview_description_search = 2131165234;
    public static final int abc_searchview_description_submit = 2131165238;
    public static final int abc_searchview_description_voice = 2131165239;
    public static final int abc_shareactionprovider_share_with = 2131165243;
    public static final int abc_shareactionprovider_share_with_application = 2131165242;
    public static final int abc_toolbar_collapse_description = 2131165231;
    /**
     * accept and decline are adjacent, just above store_picture_message. Below
     * create_calendar_title, create_calendar_message and the two auth_ display names, they fill
     * the low block that the Play services entries follow.
     */
    public static final int accept = 2131165186;
    /**
     * amazonStore starts a run that rises by one in name order: app_name, connecting,
     * description1, description2, the three dialog buttons, downloadFor, googlePlay,
     * newUpdateAvailable, password_toggle_content_description and the three tagmanager_ names. The
     * run ends just below ApplicationID.
     */
    public static final int amazonStore = 2131165247;
    public static final int app_name = 2131165248;
    public static final int auth_google_play_services_client_facebook_display_name = 2131165191;
    public static final int auth_google_play_services_client_google_display_name = 2131165190;
    public static final int banner = 2131165263;
    public static final int cast_notification_connected_message = 2131165221;
    public static final int cast_notification_connecting_message = 2131165220;
    public static final int cast_notification_disconnect = 2131165222;
    /**
     * The common_google_play_services_ names span from notification_ticker, the lowest, to
     * unknown_issue, the highest. common_open_on_phone, the two common_signin_button_text names
     * and the three cast_notification_ names fill the rest of that span.
     */
    public static final int common_google_play_services_api_unavailable_text = 2131165213;
    public static final int common_google_play_services_enable_button = 2131165199;
    public static final int common_google_play_services_enable_text = 2131165198;
    public static final int common_google_play_services_enable_title = 2131165197;
    public static final int common_google_play_services_install_button = 2131165196;
    public static final int common_google_play_services_install_text_phone = 2131165194;
    public static final int common_google_play_services_install_text_tablet = 2131165195;
    public static final int common_google_play_services_install_title = 2131165193;
    public static final int common_google_play_services_invalid_account_text = 2131165208;
    public static final int common_google_play_services_invalid_account_title = 2131165207;
    public static final int common_google_play_services_network_error_text = 2131165206;
    public static final int common_google_play_services_network_error_title = 2131165205;
    public static final int common_google_play_services_notification_ticker = 2131165192;
    public static final int common_google_play_services_restricted_profile_text = 2131165217;
    public static final int common_google_play_services_restricted_profile_title = 2131165216;
    public static final int common_google_play_services_sign_in_failed_text = 2131165215;
    public static final int common_google_play_services_sign_in_failed_title = 2131165214;
    public static final int common_google_play_services_unknown_issue = 2131165223;
    public static final int common_google_play_services_unsupported_text = 2131165210;
    public static final int common_google_play_services_unsupported_title = 2131165209;
    public static final int common_google_play_services_update_button = 2131165211;
    public static final int common_google_play_services_update_text = 2131165201;
    public static final int common_google_play_services_update_title = 2131165200;
    public static final int common_google_play_services_updating_text = 2131165204;
    public static final int common_google_play_services_updating_title = 2131165203;
    public static final int common_google_play_services_wear_update_text = 2131165202;
    public static final int common_open_on_phone = 2131165212;
    public static final int common_signin_button_text = 2131165218;
    public static final int common_signin_button_text_long = 2131165219;
    public static final int connecting = 2131165249;
    public static final int create_calendar_message = 2131165189;
    public static final int create_calendar_title = 2131165188;
    public static final int decline = 2131165187;
    public static final int description1 = 2131165250;
    public static final int description2 = 2131165251;
    public static final int dialogNegativeButton = 2131165252;
    public static final int dialogNeutralButton = 2131165253;
    public static final int dialogPositiveButton = 2131165254;
    public static final int downloadFor = 2131165255;
    public static final int googlePlay = 2131165256;
    public static final int interstitial = 2131165264;
    public static final int newUpdateAvailable = 2131165257;
    public static final int password_toggle_content_description = 2131165258;
    /**
     * The two place_autocomplete_ strings and wallet_buy_button_place_holder take the values just
     * after the cast_notification_ names and directly below abc_action_mode_done.
     */
    public static final int place_autocomplete_clear_button = 2131165225;
    public static final int place_autocomplete_search_hint = 2131165224;
    public static final int status_bar_notification_info_overflow = 2131165244;
    /**
     * store_picture_title and store_picture_message hold the two lowest values, numbered in the
     * reverse of their name order.
     */
    public static final int store_picture_message = 2131165185;
    public static final int store_picture_title = 2131165184;
    public static final int tagmanager_preview_dialog_button = 2131165259;
    public static final int tagmanager_preview_dialog_message = 2131165260;
    public static final int tagmanager_preview_dialog_title = 2131165261;
    public static final int wallet_buy_button_place_holder = 2131165226;
}
