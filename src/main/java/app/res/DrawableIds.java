/*
 * Holds int identifiers for drawable resources as public static final fields, one per resource
 * named in the trailing comment. Some fields are inline constants that javac copies into callers,
 * while the rest are blank finals filled by the static initializer at the end and read from this
 * class at run time. The two kinds are interleaved, yet their values rise strictly in declaration
 * order. From the first field to abc_vector_test, each value is exactly one more than the
 * previous. The class has no methods and no mutable state.
 */
package app.res;

/**
 * Because the class is final it cannot be subclassed. All of its members are static fields, so
 * callers reach them through the class name, for example DrawableIds.notification_bg.
 */
public final class DrawableIds {

    /**
     * This is a blank final, and the static block gives it 2131230726. That is one below the
     * inline value of the next field, 2131230727, so the first id in the class comes from the
     * initializer, not from a declaration.
     */
    public static final int abc_ab_share_pack_mtrl_alpha; // drawable/abc_ab_share_pack_mtrl_alpha
    /**
     * Because this field has an inline constant, it is a constant variable. Callers get 2131230727
     * compiled into their own code and may use it as a switch case label, which the blank finals
     * around it do not allow.
     */
    public static final int abc_action_bar_item_background_material = 2131230727; // drawable/abc_action_bar_item_background_material
    public static final int abc_btn_borderless_material; // drawable/abc_btn_borderless_material
    public static final int abc_btn_check_material; // drawable/abc_btn_check_material
    /**
     * These three blank finals take 2131230728, 2131230729 and 2131230730 in the static block.
     * They lie between 2131230727 above and 2131230731 on the next line, which keeps each id
     * exactly one greater than the one before.
     */
    public static final int abc_btn_check_material_anim; // drawable/abc_btn_check_material_anim
    /**
     * The animation frame ids come in inline pairs, here 2131230731 and 2131230732. The blank
     * finals that follow resume at 2131230733.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731; // drawable/abc_btn_check_to_on_mtrl_000
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732; // drawable/abc_btn_check_to_on_mtrl_015
    public static final int abc_btn_colored_material; // drawable/abc_btn_colored_material
    public static final int abc_btn_default_mtrl_shape; // drawable/abc_btn_default_mtrl_shape
    public static final int abc_btn_radio_material; // drawable/abc_btn_radio_material
    public static final int abc_btn_radio_material_anim; // drawable/abc_btn_radio_material_anim
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230737; // drawable/abc_btn_radio_to_on_mtrl_000
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230738; // drawable/abc_btn_radio_to_on_mtrl_015
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230739; // drawable/abc_btn_switch_to_on_mtrl_00001
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230740; // drawable/abc_btn_switch_to_on_mtrl_00012
    /**
     * This run of three blank finals is assigned 2131230741, 2131230742 and 2131230743. It sits
     * between abc_btn_switch_to_on_mtrl_00012 at 2131230740 and abc_control_background_material at
     * 2131230744.
     */
    public static final int abc_cab_background_internal_bg; // drawable/abc_cab_background_internal_bg
    public static final int abc_cab_background_top_material; // drawable/abc_cab_background_top_material
    public static final int abc_cab_background_top_mtrl_alpha; // drawable/abc_cab_background_top_mtrl_alpha
    public static final int abc_control_background_material = 2131230744; // drawable/abc_control_background_material
    public static final int abc_dialog_material_background; // drawable/abc_dialog_material_background
    public static final int abc_edit_text_material; // drawable/abc_edit_text_material
    public static final int abc_ic_ab_back_material = 2131230747; // drawable/abc_ic_ab_back_material
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230748; // drawable/abc_ic_arrow_drop_right_black_24dp
    public static final int abc_ic_clear_material = 2131230749; // drawable/abc_ic_clear_material
    public static final int abc_ic_commit_search_api_mtrl_alpha; // drawable/abc_ic_commit_search_api_mtrl_alpha
    public static final int abc_ic_go_search_api_material = 2131230751; // drawable/abc_ic_go_search_api_material
    public static final int abc_ic_menu_copy_mtrl_am_alpha; // drawable/abc_ic_menu_copy_mtrl_am_alpha
    public static final int abc_ic_menu_cut_mtrl_alpha; // drawable/abc_ic_menu_cut_mtrl_alpha
    public static final int abc_ic_menu_overflow_material = 2131230754; // drawable/abc_ic_menu_overflow_material
    public static final int abc_ic_menu_paste_mtrl_am_alpha; // drawable/abc_ic_menu_paste_mtrl_am_alpha
    public static final int abc_ic_menu_selectall_mtrl_alpha; // drawable/abc_ic_menu_selectall_mtrl_alpha
    public static final int abc_ic_menu_share_mtrl_alpha; // drawable/abc_ic_menu_share_mtrl_alpha
    public static final int abc_ic_search_api_material = 2131230758; // drawable/abc_ic_search_api_material
    public static final int abc_ic_star_black_16dp = 2131230759; // drawable/abc_ic_star_black_16dp
    public static final int abc_ic_star_black_36dp = 2131230760; // drawable/abc_ic_star_black_36dp
    public static final int abc_ic_star_black_48dp = 2131230761; // drawable/abc_ic_star_black_48dp
    public static final int abc_ic_star_half_black_16dp = 2131230762; // drawable/abc_ic_star_half_black_16dp
    public static final int abc_ic_star_half_black_36dp = 2131230763; // drawable/abc_ic_star_half_black_36dp
    public static final int abc_ic_star_half_black_48dp = 2131230764; // drawable/abc_ic_star_half_black_48dp
    public static final int abc_ic_voice_search_api_material = 2131230765; // drawable/abc_ic_voice_search_api_material
    public static final int abc_item_background_holo_dark = 2131230766; // drawable/abc_item_background_holo_dark
    public static final int abc_item_background_holo_light = 2131230767; // drawable/abc_item_background_holo_light
    public static final int abc_list_divider_material = 2131230768; // drawable/abc_list_divider_material
    /**
     * The static block sets this field to 2131230769, between abc_list_divider_material
     * (2131230768) and abc_list_focused_holo (2131230770). Changing it here reaches readers
     * without recompiling them, because they read it at run time.
     */
    public static final int abc_list_divider_mtrl_alpha; // drawable/abc_list_divider_mtrl_alpha
    public static final int abc_list_focused_holo = 2131230770; // drawable/abc_list_focused_holo
    public static final int abc_list_longpressed_holo = 2131230771; // drawable/abc_list_longpressed_holo
    public static final int abc_list_pressed_holo_dark = 2131230772; // drawable/abc_list_pressed_holo_dark
    public static final int abc_list_pressed_holo_light = 2131230773; // drawable/abc_list_pressed_holo_light
    public static final int abc_list_selector_background_transition_holo_dark = 2131230774; // drawable/abc_list_selector_background_transition_holo_dark
    public static final int abc_list_selector_background_transition_holo_light = 2131230775; // drawable/abc_list_selector_background_transition_holo_light
    public static final int abc_list_selector_disabled_holo_dark = 2131230776; // drawable/abc_list_selector_disabled_holo_dark
    public static final int abc_list_selector_disabled_holo_light = 2131230777; // drawable/abc_list_selector_disabled_holo_light
    public static final int abc_list_selector_holo_dark = 2131230778; // drawable/abc_list_selector_holo_dark
    public static final int abc_list_selector_holo_light = 2131230779; // drawable/abc_list_selector_holo_light
    /**
     * These five blank finals take 2131230780 through 2131230784. They follow
     * abc_list_selector_holo_light at 2131230779 and come before the inline
     * abc_scrubber_control_off_mtrl_alpha at 2131230785.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult; // drawable/abc_menu_hardkey_panel_mtrl_mult
    public static final int abc_popup_background_mtrl_mult; // drawable/abc_popup_background_mtrl_mult
    public static final int abc_ratingbar_indicator_material; // drawable/abc_ratingbar_indicator_material
    public static final int abc_ratingbar_material; // drawable/abc_ratingbar_material
    public static final int abc_ratingbar_small_material; // drawable/abc_ratingbar_small_material
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230785; // drawable/abc_scrubber_control_off_mtrl_alpha
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230786; // drawable/abc_scrubber_control_to_pressed_mtrl_000
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230787; // drawable/abc_scrubber_control_to_pressed_mtrl_005
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230788; // drawable/abc_scrubber_primary_mtrl_alpha
    public static final int abc_scrubber_track_mtrl_alpha = 2131230789; // drawable/abc_scrubber_track_mtrl_alpha
    /**
     * This is the longest run of blank finals, assigned 2131230790 through 2131230797. Values set
     * in a static initializer cannot be case labels, so a switch over drawable ids can only name
     * the inline fields.
     */
    public static final int abc_seekbar_thumb_material; // drawable/abc_seekbar_thumb_material
    public static final int abc_seekbar_tick_mark_material; // drawable/abc_seekbar_tick_mark_material
    public static final int abc_seekbar_track_material; // drawable/abc_seekbar_track_material
    public static final int abc_spinner_mtrl_am_alpha; // drawable/abc_spinner_mtrl_am_alpha
    public static final int abc_spinner_textfield_background_material; // drawable/abc_spinner_textfield_background_material
    public static final int abc_switch_thumb_material; // drawable/abc_switch_thumb_material
    public static final int abc_switch_track_mtrl_alpha; // drawable/abc_switch_track_mtrl_alpha
    public static final int abc_tab_indicator_material; // drawable/abc_tab_indicator_material
    /**
     * This is the only inline constant inside the blank run. Its value, 2131230798, sits between
     * abc_tab_indicator_material (2131230797) and abc_text_cursor_material (2131230799), both of
     * which are assigned in the static block.
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131230798; // drawable/abc_tab_indicator_mtrl_alpha
    /**
     * These blank finals take 2131230799 through 2131230810, in the same order as they are
     * declared here. Each of the left, middle and right handles has a dark and a light id, next to
     * each other.
     */
    public static final int abc_text_cursor_material; // drawable/abc_text_cursor_material
    public static final int abc_text_select_handle_left_mtrl_dark; // drawable/abc_text_select_handle_left_mtrl_dark
    public static final int abc_text_select_handle_left_mtrl_light; // drawable/abc_text_select_handle_left_mtrl_light
    public static final int abc_text_select_handle_middle_mtrl_dark; // drawable/abc_text_select_handle_middle_mtrl_dark
    public static final int abc_text_select_handle_middle_mtrl_light; // drawable/abc_text_select_handle_middle_mtrl_light
    public static final int abc_text_select_handle_right_mtrl_dark; // drawable/abc_text_select_handle_right_mtrl_dark
    public static final int abc_text_select_handle_right_mtrl_light; // drawable/abc_text_select_handle_right_mtrl_light
    public static final int abc_textfield_activated_mtrl_alpha; // drawable/abc_textfield_activated_mtrl_alpha
    public static final int abc_textfield_default_mtrl_alpha; // drawable/abc_textfield_default_mtrl_alpha
    public static final int abc_textfield_search_activated_mtrl_alpha; // drawable/abc_textfield_search_activated_mtrl_alpha
    public static final int abc_textfield_search_default_mtrl_alpha; // drawable/abc_textfield_search_default_mtrl_alpha
    public static final int abc_textfield_search_material; // drawable/abc_textfield_search_material
    /**
     * At 2131230811, this inline value ends the unbroken run that starts at 2131230726. The next
     * field jumps to 2131230820, so ids must not be computed from one another by offset.
     */
    public static final int abc_vector_test = 2131230811; // drawable/abc_vector_test
    /**
     * All of the fields from here to the end are inline constants. They rise by one from
     * 2131230820 to 2131230827, then continue upward from 2131230899 and 2131230918.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230820; // drawable/btn_checkbox_checked_mtrl
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230821; // drawable/btn_checkbox_checked_to_unchecked_mtrl_animation
    public static final int btn_checkbox_unchecked_mtrl = 2131230822; // drawable/btn_checkbox_unchecked_mtrl
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230823; // drawable/btn_checkbox_unchecked_to_checked_mtrl_animation
    public static final int btn_radio_off_mtrl = 2131230824; // drawable/btn_radio_off_mtrl
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230825; // drawable/btn_radio_off_to_on_mtrl_animation
    public static final int btn_radio_on_mtrl = 2131230826; // drawable/btn_radio_on_mtrl
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230827; // drawable/btn_radio_on_to_off_mtrl_animation
    /**
     * The notification background ids run from 2131230899 to 2131230910 without a break. Callers
     * have every one of them compiled in.
     */
    public static final int notification_action_background = 2131230899; // drawable/notification_action_background
    public static final int notification_bg = 2131230900; // drawable/notification_bg
    public static final int notification_bg_low = 2131230901; // drawable/notification_bg_low
    public static final int notification_bg_low_normal = 2131230902; // drawable/notification_bg_low_normal
    public static final int notification_bg_low_pressed = 2131230903; // drawable/notification_bg_low_pressed
    public static final int notification_bg_normal = 2131230904; // drawable/notification_bg_normal
    public static final int notification_bg_normal_pressed = 2131230905; // drawable/notification_bg_normal_pressed
    public static final int notification_icon_background = 2131230906; // drawable/notification_icon_background
    public static final int notification_template_icon_bg = 2131230907; // drawable/notification_template_icon_bg
    public static final int notification_template_icon_low_bg = 2131230908; // drawable/notification_template_icon_low_bg
    public static final int notification_tile_bg = 2131230909; // drawable/notification_tile_bg
    public static final int notify_panel_notification_icon_bg = 2131230910; // drawable/notify_panel_notification_icon_bg
    /**
     * The two tooltip frames, 2131230918 and 2131230919, hold the largest values in the class.
     * Both are inline constants.
     */
    public static final int tooltip_frame_dark = 2131230918; // drawable/tooltip_frame_dark
    public static final int tooltip_frame_light = 2131230919; // drawable/tooltip_frame_light

    static {
        // This block runs once, at class initialization. It must assign each blank final exactly
        // once: leaving one out or assigning one twice is a compile error. Each statement stores a
        // literal and reads no other field, so reordering the statements does not change any
        // value.
        abc_ab_share_pack_mtrl_alpha = 2131230726;
        abc_btn_borderless_material = 2131230728;
        abc_btn_check_material = 2131230729;
        abc_btn_check_material_anim = 2131230730;
        abc_btn_colored_material = 2131230733;
        abc_btn_default_mtrl_shape = 2131230734;
        abc_btn_radio_material = 2131230735;
        abc_btn_radio_material_anim = 2131230736;
        abc_cab_background_internal_bg = 2131230741;
        abc_cab_background_top_material = 2131230742;
        abc_cab_background_top_mtrl_alpha = 2131230743;
        abc_dialog_material_background = 2131230745;
        abc_edit_text_material = 2131230746;
        abc_ic_commit_search_api_mtrl_alpha = 2131230750;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230752;
        abc_ic_menu_cut_mtrl_alpha = 2131230753;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230755;
        abc_ic_menu_selectall_mtrl_alpha = 2131230756;
        abc_ic_menu_share_mtrl_alpha = 2131230757;
        abc_list_divider_mtrl_alpha = 2131230769;
        abc_menu_hardkey_panel_mtrl_mult = 2131230780;
        abc_popup_background_mtrl_mult = 2131230781;
        abc_ratingbar_indicator_material = 2131230782;
        abc_ratingbar_material = 2131230783;
        abc_ratingbar_small_material = 2131230784;
        abc_seekbar_thumb_material = 2131230790;
        abc_seekbar_tick_mark_material = 2131230791;
        abc_seekbar_track_material = 2131230792;
        abc_spinner_mtrl_am_alpha = 2131230793;
        abc_spinner_textfield_background_material = 2131230794;
        abc_switch_thumb_material = 2131230795;
        abc_switch_track_mtrl_alpha = 2131230796;
        // This value, 2131230797, is one below the inline abc_tab_indicator_mtrl_alpha
        // (2131230798). The next statement resumes at 2131230799, working around that inline
        // field.
        abc_tab_indicator_material = 2131230797;
        abc_text_cursor_material = 2131230799;
        abc_text_select_handle_left_mtrl_dark = 2131230800;
        abc_text_select_handle_left_mtrl_light = 2131230801;
        abc_text_select_handle_middle_mtrl_dark = 2131230802;
        abc_text_select_handle_middle_mtrl_light = 2131230803;
        abc_text_select_handle_right_mtrl_dark = 2131230804;
        abc_text_select_handle_right_mtrl_light = 2131230805;
        abc_textfield_activated_mtrl_alpha = 2131230806;
        abc_textfield_default_mtrl_alpha = 2131230807;
        abc_textfield_search_activated_mtrl_alpha = 2131230808;
        abc_textfield_search_default_mtrl_alpha = 2131230809;
        // This is the last assignment, at 2131230810. Once the block finishes, every blank final
        // in the class holds its value, and none of them can be reassigned.
        abc_textfield_search_material = 2131230810;
    }
}
