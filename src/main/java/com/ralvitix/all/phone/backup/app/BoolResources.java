/*
 * Holds eight bool resource ids as compile-time int constants, which javac copies into the classes
 * that read them. The values 0x7f0c0000 to 0x7f0c0007 each appear once, but the names are sorted
 * alphabetically, so value order differs from line order.
 */
package com.ralvitix.all.phone.backup.app;

/**
 * Bool resource ids.
 */
public final class BoolResources {
    public static final int abc_action_bar_embed_tabs = 0x7f0c0000;
    public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f0c0001;
    public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f0c0002;
    public static final int abc_allow_stacked_button_bar = 0x7f0c0004;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f0c0006;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f0c0005;
    public static final int abc_config_closeDialogWhenTouchOutside = 0x7f0c0007;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0c0003;
}
