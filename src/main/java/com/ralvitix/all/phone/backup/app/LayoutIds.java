/*
 * Holds 62 int constants named after layout resources. Their values rise by exactly one from the
 * first entry to the last, in the same alphabetical order as the names.
 */
package com.ralvitix.all.phone.backup.app;

/**
 * Final and made up only of static constants, so it cannot be subclassed and serves as a lookup
 * table.
 */
public final class LayoutIds {
    /**
     * The abc_ names come first and hold the lowest values. Every value is a literal, so adding or
     * removing a name does not renumber its neighbours.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_dialog_title_material = 2130903051;
    public static final int abc_expanded_menu_layout = 2130903052;
    public static final int abc_list_menu_item_checkbox = 2130903053;
    public static final int abc_list_menu_item_icon = 2130903054;
    public static final int abc_list_menu_item_layout = 2130903055;
    public static final int abc_list_menu_item_radio = 2130903056;
    public static final int abc_popup_menu_item_layout = 2130903057;
    public static final int abc_screen_content_include = 2130903058;
    public static final int abc_screen_simple = 2130903059;
    public static final int abc_screen_simple_overlay_action_mode = 2130903060;
    public static final int abc_screen_toolbar = 2130903061;
    public static final int abc_search_dropdown_item_icons_2line = 2130903062;
    public static final int abc_search_view = 2130903063;
    public static final int abc_select_dialog_material = 2130903064;
    /**
     * activity_privacy sits between the abc_ and monster_ groups purely by alphabetical order. Its
     * value is one above abc_select_dialog_material.
     */
    public static final int activity_privacy = 2130903065;
    /**
     * The monster_ layouts form one unbroken run of values from here down to
     * monster_system_update_main.
     */
    public static final int monster_activity_home = 2130903066;
    public static final int monster_all_btn_lay = 2130903067;
    public static final int monster_apklist_uninstall = 2130903068;
    public static final int monster_apklist_update = 2130903069;
    public static final int monster_app_uninstall = 2130903070;
    public static final int monster_app_uninstall_info = 2130903071;
    public static final int monster_app_update = 2130903072;
    public static final int monster_app_update_info = 2130903073;
    public static final int monster_exit_playstore = 2130903074;
    public static final int monster_exit_playstore_item = 2130903075;
    public static final int monster_front_link_layout = 2130903076;
    public static final int monster_front_listitem = 2130903077;
    public static final int monster_share_activity = 2130903078;
    public static final int monster_share_apk_list_activity = 2130903079;
    public static final int monster_shareapk_list = 2130903080;
    public static final int monster_system_app_update = 2130903081;
    public static final int monster_system_app_update_info = 2130903082;
    public static final int monster_system_update_main = 2130903083;
    /**
     * The notification_ templates follow monster_system_update_main directly, continuing the
     * one-step sequence.
     */
    public static final int notification_media_action = 2130903084;
    public static final int notification_media_cancel_action = 2130903085;
    public static final int notification_template_big_media = 2130903086;
    public static final int notification_template_big_media_narrow = 2130903087;
    public static final int notification_template_lines = 2130903088;
    public static final int notification_template_media = 2130903089;
    public static final int notification_template_part_chronometer = 2130903090;
    public static final int notification_template_part_time = 2130903091;
    /**
     * The four place_autocomplete_ layouts keep the same one-step spacing as the rest.
     */
    public static final int place_autocomplete_fragment = 2130903092;
    public static final int place_autocomplete_item_powered_by_google = 2130903093;
    public static final int place_autocomplete_item_prediction = 2130903094;
    public static final int place_autocomplete_progress = 2130903095;
    public static final int select_dialog_item_material = 2130903096;
    public static final int select_dialog_multichoice_material = 2130903097;
    public static final int select_dialog_singlechoice_material = 2130903098;
    public static final int splashscreen = 2130903099;
    public static final int support_simple_spinner_dropdown_item = 2130903100;
    /**
     * toolbar_custom holds the largest value. A lookup by any of these ints only reaches the
     * intended layout if the value matches the id that the resource table gives that name.
     */
    public static final int toolbar_custom = 2130903101;
}
