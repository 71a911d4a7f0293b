/*
 * Holds a fixed table of named int constants in one final class that cannot be instantiated, so it
 * works only as a namespace that other code reads values from. Every value shares the high half
 * 0x7f08 and the values rise strictly in the same order as the names sorted alphabetically, so
 * each name maps to exactly one distinct number. No method reads or changes these values here;
 * callers reach them as static fields, such as R$drawable.mtrl_ic_error, and there is no call
 * order to keep.
 */
package com.library.middle;

/**
 * The class is final and has no instance state, so subclassing or holding an instance adds
 * nothing; each member is a static constant read straight from the class.
 */
public final class R$drawable {
    /**
     * Each field is static final and set from an int literal, so it is a compile-time constant
     * that javac copies into every class reading it. If a value here changes, classes compiled
     * against the old one keep the old number until they are rebuilt too. The table starts at low
     * half 0x0007, so no constant here holds 0x7f080000 through 0x7f080006.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * Name suffixes don't follow the values: _000 and _015 differ by fifteen in their names but
     * hold neighbouring ids 0x7f08000c and 0x7f08000d. Going by name order, a name sorting between
     * them would force a different numbering.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * The same holds here: suffixes _00001 and _00012 sit on consecutive values 0x7f080014 and
     * 0x7f080015, so nothing can be worked out from the digits in a name.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    /**
     * All values are distinct constants, so any set of them can serve as case labels in one switch
     * statement without a duplicate-label compile error. Adding a field that repeats an existing
     * number would break such a switch.
     */
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    public static final int abc_star_black_48dp = 0x7f080046;
    public static final int abc_star_half_black_48dp = 0x7f080047;
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    public static final int avd_hide_password = 0x7f080056;
    public static final int avd_show_password = 0x7f080057;
    /**
     * The values have gaps. This one jumps from 0x7f080057 (87 in the low half) to 0x7f080073
     * (115), leaving 27 numbers that no field here holds. Code that adds an offset to one id to
     * reach another can land on a number with no name in this class.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080073;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080074;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080075;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080076;
    public static final int btn_radio_off_mtrl = 0x7f080077;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080078;
    public static final int btn_radio_on_mtrl = 0x7f080079;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007a;
    /**
     * Another gap, from 0x7f08007a to 0x7f08007f, leaves four values without a field.
     */
    public static final int design_fab_background = 0x7f08007f;
    public static final int design_ic_visibility = 0x7f080080;
    public static final int design_ic_visibility_off = 0x7f080081;
    public static final int design_password_eye = 0x7f080082;
    public static final int design_snackbar_background = 0x7f080083;
    public static final int dialog_base_bg = 0x7f080084;
    public static final int dialog_base_permissions_btn_1 = 0x7f080085;
    public static final int dialog_base_permissions_btn_2 = 0x7f080086;
    /**
     * These eight ic_base_ fields happen to take the consecutive low values 0x91 through 0x98. The
     * next field jumps to 0x9f, so such runs hold only locally and not across the class.
     */
    public static final int ic_base_aac = 0x7f080091;
    public static final int ic_base_error = 0x7f080092;
    public static final int ic_base_ftarn = 0x7f080093;
    public static final int ic_base_m4a = 0x7f080094;
    public static final int ic_base_mp3 = 0x7f080095;
    public static final int ic_base_ogg = 0x7f080096;
    public static final int ic_base_uin = 0x7f080097;
    public static final int ic_base_wav = 0x7f080098;
    public static final int ic_clock_black_24dp = 0x7f08009f;
    public static final int ic_keyboard_black_24dp = 0x7f0800a5;
    /**
     * The three ic_m3_chip_ fields and the four ic_mtrl_ fields that follow fill one unbroken run,
     * 0xa7 through 0xad, because their names sort next to each other.
     */
    public static final int ic_m3_chip_check = 0x7f0800a7;
    public static final int ic_m3_chip_checked_circle = 0x7f0800a8;
    public static final int ic_m3_chip_close = 0x7f0800a9;
    public static final int ic_mtrl_checked_circle = 0x7f0800aa;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800ab;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800ac;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800ad;
    /**
     * The low half is not limited to one byte. It jumps here from 0x00ad (173) to 0x01b5 (437), a
     * step of 264. Comparisons or masks must use the whole int; keeping only the lowest byte would
     * make this 0xb5 and put it below earlier fields such as 0x7f0800ad.
     */
    public static final int m3_appbar_background = 0x7f0801b5;
    public static final int m3_popupmenu_background_overlay = 0x7f0801b6;
    public static final int m3_radiobutton_ripple = 0x7f0801b7;
    public static final int m3_selection_control_ripple = 0x7f0801b8;
    public static final int m3_tabs_background = 0x7f0801b9;
    public static final int m3_tabs_line_indicator = 0x7f0801ba;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0801bb;
    public static final int m3_tabs_transparent_background = 0x7f0801bc;
    public static final int material_cursor_drawable = 0x7f0801bd;
    public static final int material_ic_calendar_black_24dp = 0x7f0801be;
    public static final int material_ic_clear_black_24dp = 0x7f0801bf;
    public static final int material_ic_edit_black_24dp = 0x7f0801c0;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801c1;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801c2;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801c3;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801c4;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801c5;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801c6;
    public static final int mtrl_dialog_background = 0x7f0801c7;
    public static final int mtrl_dropdown_arrow = 0x7f0801c8;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0801c9;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0801ca;
    public static final int mtrl_ic_cancel = 0x7f0801cb;
    public static final int mtrl_ic_error = 0x7f0801cc;
    public static final int mtrl_navigation_bar_item_background = 0x7f0801cd;
    public static final int mtrl_popupmenu_background = 0x7f0801ce;
    public static final int mtrl_popupmenu_background_overlay = 0x7f0801cf;
    public static final int mtrl_tabs_default_indicator = 0x7f0801d0;
    /**
     * Between 0x7f0801d0 and 0x7f0801d7 sits a gap of six unused values. After it, the
     * notification and notify fields run without a break up to 0x7f0801e3.
     */
    public static final int navigation_empty_icon = 0x7f0801d7;
    public static final int notification_action_background = 0x7f0801d8;
    public static final int notification_bg = 0x7f0801d9;
    public static final int notification_bg_low = 0x7f0801da;
    public static final int notification_bg_low_normal = 0x7f0801db;
    public static final int notification_bg_low_pressed = 0x7f0801dc;
    public static final int notification_bg_normal = 0x7f0801dd;
    public static final int notification_bg_normal_pressed = 0x7f0801de;
    public static final int notification_icon_background = 0x7f0801df;
    public static final int notification_template_icon_bg = 0x7f0801e0;
    public static final int notification_template_icon_low_bg = 0x7f0801e1;
    public static final int notification_tile_bg = 0x7f0801e2;
    public static final int notify_panel_notification_icon_bg = 0x7f0801e3;
    /**
     * A gap of 65 values separates 0x7f0801e3 from 0x7f080225 (0x225 − 0x1e3 = 0x42 = 66 steps),
     * so the shape_base_ fields start a new run.
     */
    public static final int shape_base_dialog_bg = 0x7f080225;
    public static final int shape_base_round_search = 0x7f080226;
    public static final int shape_base_toast_bg_gray = 0x7f080227;
    public static final int test_custom_background = 0x7f080234;
    public static final int test_level_drawable = 0x7f080235;
    public static final int tooltip_frame_dark = 0x7f080239;
    public static final int tooltip_frame_light = 0x7f08023a;
    /**
     * This field jumps from 0x7f08023a to 0x7f0802d8, a step of 158.
     */
    public static final int utils_toast_bg = 0x7f0802d8;
    /**
     * This is the last and largest constant, 0x7f0802da, and it still has the 0x7f08 high half, so
     * a check of the form (id >>> 16) == 0x7f08 is true for every field in the class.
     */
    public static final int vtb_permission_description_popup_bg = 0x7f0802da;

    /**
     * The only constructor is private and empty, so no other class can write new R$drawable(); the
     * fields are reached through the class name alone.
     */
    private R$drawable() {
    }
}
