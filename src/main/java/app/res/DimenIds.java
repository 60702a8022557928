/*
 * Holds int identifiers for dimension resources as public static final fields, one per resource
 * named in the trailing comment. Most fields take their value from an inline constant, which makes
 * them compile-time constants that javac copies into any class that reads them. The rest are
 * declared blank and get their value in the static initializer at the end, so readers fetch those
 * from this class at run time, which triggers its initialization on first access. Taken together,
 * the values rise strictly in declaration order, so no two names share a number.
 */
package app.res;

/**
 * Being final, the class cannot be subclassed. It declares no methods and no mutable state, so
 * callers only read its fields by static reference, for example DimenIds.abc_switch_padding.
 */
public final class DimenIds {

    /**
     * Because it is initialized with a constant expression, this is a constant variable. javac
     * copies 2131165185 straight into each caller's class file, so changing the value here only
     * reaches callers after they are recompiled. Fields of this kind can also serve as case labels
     * in a switch.
     */
    public static final int abc_action_bar_content_inset_material = 2131165185; // dimen/abc_action_bar_content_inset_material
    public static final int abc_action_bar_content_inset_with_nav = 2131165186; // dimen/abc_action_bar_content_inset_with_nav
    /**
     * The values here lie below Integer.MAX_VALUE (2147483647), so each fits an int literal. A
     * literal written past that bound would not compile, and no value here comes close to it.
     */
    public static final int abc_action_bar_default_height_material = 2131165187; // dimen/abc_action_bar_default_height_material
    public static final int abc_action_bar_default_padding_end_material = 2131165188; // dimen/abc_action_bar_default_padding_end_material
    public static final int abc_action_bar_default_padding_start_material = 2131165189; // dimen/abc_action_bar_default_padding_start_material
    public static final int abc_action_bar_elevation_material = 2131165190; // dimen/abc_action_bar_elevation_material
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165191; // dimen/abc_action_bar_icon_vertical_padding_material
    public static final int abc_action_bar_overflow_padding_end_material = 2131165192; // dimen/abc_action_bar_overflow_padding_end_material
    public static final int abc_action_bar_overflow_padding_start_material = 2131165193; // dimen/abc_action_bar_overflow_padding_start_material
    /**
     * This field is a blank final, with no initializer on the declaration. The static block must
     * assign it exactly once, or compilation fails. It is not a constant variable, so callers read
     * it at run time and cannot use it as a switch case label. Its value, 2131165194, comes after
     * 2131165193 above, and the next field takes 2131165195 before 2131165196 resumes below, so
     * the ascending order holds.
     */
    public static final int abc_action_bar_stacked_max_height; // dimen/abc_action_bar_stacked_max_height
    public static final int abc_action_bar_stacked_tab_max_width; // dimen/abc_action_bar_stacked_tab_max_width
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196; // dimen/abc_action_bar_subtitle_bottom_margin_material
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165197; // dimen/abc_action_bar_subtitle_top_margin_material
    public static final int abc_action_button_min_height_material = 2131165198; // dimen/abc_action_button_min_height_material
    public static final int abc_action_button_min_width_material = 2131165199; // dimen/abc_action_button_min_width_material
    public static final int abc_action_button_min_width_overflow_material = 2131165200; // dimen/abc_action_button_min_width_overflow_material
    public static final int abc_alert_dialog_button_bar_height = 2131165201; // dimen/abc_alert_dialog_button_bar_height
    public static final int abc_alert_dialog_button_dimen = 2131165202; // dimen/abc_alert_dialog_button_dimen
    public static final int abc_button_inset_horizontal_material = 2131165203; // dimen/abc_button_inset_horizontal_material
    public static final int abc_button_inset_vertical_material = 2131165204; // dimen/abc_button_inset_vertical_material
    public static final int abc_button_padding_horizontal_material = 2131165205; // dimen/abc_button_padding_horizontal_material
    public static final int abc_button_padding_vertical_material = 2131165206; // dimen/abc_button_padding_vertical_material
    /**
     * This is another pair of blank finals. The static block gives them 2131165207 and 2131165208,
     * which fill the run between 2131165206 just above and 2131165209 just below. Code that
     * compares these ids as plain ints therefore sees them in the same order as the declarations.
     */
    public static final int abc_cascading_menus_min_smallest_width; // dimen/abc_cascading_menus_min_smallest_width
    public static final int abc_config_prefDialogWidth; // dimen/abc_config_prefDialogWidth
    public static final int abc_control_corner_material = 2131165209; // dimen/abc_control_corner_material
    public static final int abc_control_inset_material = 2131165210; // dimen/abc_control_inset_material
    public static final int abc_control_padding_material = 2131165211; // dimen/abc_control_padding_material
    public static final int abc_dialog_corner_radius_material = 2131165212; // dimen/abc_dialog_corner_radius_material
    public static final int abc_dialog_fixed_height_major = 2131165213; // dimen/abc_dialog_fixed_height_major
    public static final int abc_dialog_fixed_height_minor = 2131165214; // dimen/abc_dialog_fixed_height_minor
    public static final int abc_dialog_fixed_width_major = 2131165215; // dimen/abc_dialog_fixed_width_major
    public static final int abc_dialog_fixed_width_minor = 2131165216; // dimen/abc_dialog_fixed_width_minor
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165217; // dimen/abc_dialog_list_padding_bottom_no_buttons
    public static final int abc_dialog_list_padding_top_no_title = 2131165218; // dimen/abc_dialog_list_padding_top_no_title
    public static final int abc_dialog_min_width_major = 2131165219; // dimen/abc_dialog_min_width_major
    public static final int abc_dialog_min_width_minor = 2131165220; // dimen/abc_dialog_min_width_minor
    public static final int abc_dialog_padding_material = 2131165221; // dimen/abc_dialog_padding_material
    public static final int abc_dialog_padding_top_material = 2131165222; // dimen/abc_dialog_padding_top_material
    public static final int abc_dialog_title_divider_material = 2131165223; // dimen/abc_dialog_title_divider_material
    public static final int abc_disabled_alpha_material_dark = 2131165224; // dimen/abc_disabled_alpha_material_dark
    public static final int abc_disabled_alpha_material_light = 2131165225; // dimen/abc_disabled_alpha_material_light
    /**
     * The static block assigns 2131165226 and 2131165227 to this pair. Those values sit between
     * abc_disabled_alpha_material_light at 2131165225 and abc_dropdownitem_text_padding_right at
     * 2131165228, so the mix of inline and static-block values still counts up by one here.
     */
    public static final int abc_dropdownitem_icon_width; // dimen/abc_dropdownitem_icon_width
    public static final int abc_dropdownitem_text_padding_left; // dimen/abc_dropdownitem_text_padding_left
    public static final int abc_dropdownitem_text_padding_right = 2131165228; // dimen/abc_dropdownitem_text_padding_right
    public static final int abc_edit_text_inset_bottom_material = 2131165229; // dimen/abc_edit_text_inset_bottom_material
    public static final int abc_edit_text_inset_horizontal_material = 2131165230; // dimen/abc_edit_text_inset_horizontal_material
    public static final int abc_edit_text_inset_top_material = 2131165231; // dimen/abc_edit_text_inset_top_material
    public static final int abc_floating_window_z = 2131165232; // dimen/abc_floating_window_z
    public static final int abc_list_item_height_large_material = 2131165233; // dimen/abc_list_item_height_large_material
    public static final int abc_list_item_height_material = 2131165234; // dimen/abc_list_item_height_material
    public static final int abc_list_item_height_small_material = 2131165235; // dimen/abc_list_item_height_small_material
    public static final int abc_list_item_padding_horizontal_material = 2131165236; // dimen/abc_list_item_padding_horizontal_material
    public static final int abc_panel_menu_list_width = 2131165237; // dimen/abc_panel_menu_list_width
    public static final int abc_progress_bar_height_material = 2131165238; // dimen/abc_progress_bar_height_material
    /**
     * These blank finals receive 2131165239 and 2131165240 from the static block. That places them
     * after abc_progress_bar_height_material (2131165238) and before
     * abc_seekbar_track_background_height_material (2131165241).
     */
    public static final int abc_search_view_preferred_height; // dimen/abc_search_view_preferred_height
    public static final int abc_search_view_preferred_width; // dimen/abc_search_view_preferred_width
    public static final int abc_seekbar_track_background_height_material = 2131165241; // dimen/abc_seekbar_track_background_height_material
    public static final int abc_seekbar_track_progress_height_material = 2131165242; // dimen/abc_seekbar_track_progress_height_material
    public static final int abc_select_dialog_padding_start_material = 2131165243; // dimen/abc_select_dialog_padding_start_material
    public static final int abc_switch_padding = 2131165244; // dimen/abc_switch_padding
    public static final int abc_text_size_body_1_material = 2131165245; // dimen/abc_text_size_body_1_material
    public static final int abc_text_size_body_2_material = 2131165246; // dimen/abc_text_size_body_2_material
    public static final int abc_text_size_button_material = 2131165247; // dimen/abc_text_size_button_material
    public static final int abc_text_size_caption_material = 2131165248; // dimen/abc_text_size_caption_material
    public static final int abc_text_size_display_1_material = 2131165249; // dimen/abc_text_size_display_1_material
    public static final int abc_text_size_display_2_material = 2131165250; // dimen/abc_text_size_display_2_material
    public static final int abc_text_size_display_3_material = 2131165251; // dimen/abc_text_size_display_3_material
    public static final int abc_text_size_display_4_material = 2131165252; // dimen/abc_text_size_display_4_material
    public static final int abc_text_size_headline_material = 2131165253; // dimen/abc_text_size_headline_material
    public static final int abc_text_size_large_material = 2131165254; // dimen/abc_text_size_large_material
    public static final int abc_text_size_medium_material = 2131165255; // dimen/abc_text_size_medium_material
    public static final int abc_text_size_menu_header_material = 2131165256; // dimen/abc_text_size_menu_header_material
    public static final int abc_text_size_menu_material = 2131165257; // dimen/abc_text_size_menu_material
    public static final int abc_text_size_small_material = 2131165258; // dimen/abc_text_size_small_material
    public static final int abc_text_size_subhead_material = 2131165259; // dimen/abc_text_size_subhead_material
    public static final int abc_text_size_subtitle_material_toolbar = 2131165260; // dimen/abc_text_size_subtitle_material_toolbar
    public static final int abc_text_size_title_material = 2131165261; // dimen/abc_text_size_title_material
    public static final int abc_text_size_title_material_toolbar = 2131165262; // dimen/abc_text_size_title_material_toolbar
    /**
     * The numbering moves from 2131165262 on the line above to 2131165273 here rather than rising
     * by one. Across these groups only a strictly ascending, distinct order is kept, not unbroken
     * runs, so code must not derive one id from another by arithmetic.
     */
    public static final int compat_button_inset_horizontal_material = 2131165273; // dimen/compat_button_inset_horizontal_material
    public static final int compat_button_inset_vertical_material = 2131165274; // dimen/compat_button_inset_vertical_material
    public static final int compat_button_padding_horizontal_material = 2131165275; // dimen/compat_button_padding_horizontal_material
    public static final int compat_button_padding_vertical_material = 2131165276; // dimen/compat_button_padding_vertical_material
    public static final int compat_control_corner_material = 2131165277; // dimen/compat_control_corner_material
    public static final int compat_notification_large_icon_max_height = 2131165278; // dimen/compat_notification_large_icon_max_height
    public static final int compat_notification_large_icon_max_width = 2131165279; // dimen/compat_notification_large_icon_max_width
    /**
     * The numbering moves upward again, from 2131165279 to 2131165327. Within this group and the
     * next, values rise by one again, up to 2131165356.
     */
    public static final int disabled_alpha_material_dark = 2131165327; // dimen/disabled_alpha_material_dark
    public static final int disabled_alpha_material_light = 2131165328; // dimen/disabled_alpha_material_light
    public static final int highlight_alpha_material_colored = 2131165350; // dimen/highlight_alpha_material_colored
    public static final int highlight_alpha_material_dark = 2131165351; // dimen/highlight_alpha_material_dark
    public static final int highlight_alpha_material_light = 2131165352; // dimen/highlight_alpha_material_light
    public static final int hint_alpha_material_dark = 2131165353; // dimen/hint_alpha_material_dark
    public static final int hint_alpha_material_light = 2131165354; // dimen/hint_alpha_material_light
    public static final int hint_pressed_alpha_material_dark = 2131165355; // dimen/hint_pressed_alpha_material_dark
    public static final int hint_pressed_alpha_material_light = 2131165356; // dimen/hint_pressed_alpha_material_light
    /**
     * The notification group runs from 2131165528 to 2131165542 in steps of one. All of them are
     * inline constants, so every one of them is copied into callers at compile time.
     */
    public static final int notification_action_icon_size = 2131165528; // dimen/notification_action_icon_size
    public static final int notification_action_text_size = 2131165529; // dimen/notification_action_text_size
    public static final int notification_big_circle_margin = 2131165530; // dimen/notification_big_circle_margin
    public static final int notification_content_margin_start = 2131165531; // dimen/notification_content_margin_start
    public static final int notification_large_icon_height = 2131165532; // dimen/notification_large_icon_height
    public static final int notification_large_icon_width = 2131165533; // dimen/notification_large_icon_width
    public static final int notification_main_column_padding_top = 2131165534; // dimen/notification_main_column_padding_top
    public static final int notification_media_narrow_margin = 2131165535; // dimen/notification_media_narrow_margin
    public static final int notification_right_icon_size = 2131165536; // dimen/notification_right_icon_size
    public static final int notification_right_side_padding_top = 2131165537; // dimen/notification_right_side_padding_top
    public static final int notification_small_icon_background_padding = 2131165538; // dimen/notification_small_icon_background_padding
    public static final int notification_small_icon_size_as_large = 2131165539; // dimen/notification_small_icon_size_as_large
    public static final int notification_subtext_size = 2131165540; // dimen/notification_subtext_size
    public static final int notification_top_pad = 2131165541; // dimen/notification_top_pad
    public static final int notification_top_pad_large_text = 2131165542; // dimen/notification_top_pad_large_text
    public static final int tooltip_corner_radius = 2131165559; // dimen/tooltip_corner_radius
    public static final int tooltip_horizontal_padding = 2131165560; // dimen/tooltip_horizontal_padding
    public static final int tooltip_margin = 2131165561; // dimen/tooltip_margin
    /**
     * These blank finals sit among inline constants. The static block assigns 2131165562 and
     * 2131165563, between tooltip_margin at 2131165561 and tooltip_vertical_padding at 2131165564,
     * so the ids stay ascending even though their values are set in a different place.
     */
    public static final int tooltip_precise_anchor_extra_offset; // dimen/tooltip_precise_anchor_extra_offset
    public static final int tooltip_precise_anchor_threshold; // dimen/tooltip_precise_anchor_threshold
    public static final int tooltip_vertical_padding = 2131165564; // dimen/tooltip_vertical_padding
    /**
     * The last two blank finals take 2131165565 and 2131165566. Both are above every inline value
     * in the class, so the largest id here comes from the static initializer, not from a
     * declaration.
     */
    public static final int tooltip_y_offset_non_touch; // dimen/tooltip_y_offset_non_touch
    public static final int tooltip_y_offset_touch; // dimen/tooltip_y_offset_touch

    static {
        // This block runs once, when the class is initialized. Its assignments must match the
        // blank final declarations one for one: a missing assignment or a second assignment to a
        // final field is a compile error. No assignment reads another field, so the order of the
        // statements does not change the results.
        abc_action_bar_stacked_max_height = 2131165194;
        abc_action_bar_stacked_tab_max_width = 2131165195;
        abc_cascading_menus_min_smallest_width = 2131165207;
        abc_config_prefDialogWidth = 2131165208;
        abc_dropdownitem_icon_width = 2131165226;
        abc_dropdownitem_text_padding_left = 2131165227;
        // Values set in this block are read at run time. If one of them changes, readers in other
        // classes see the new value without being recompiled, unlike the inline constants above.
        abc_search_view_preferred_height = 2131165239;
        abc_search_view_preferred_width = 2131165240;
        // These four tooltip values are assigned in pairs, 2131165562 and 2131165563, then
        // 2131165565 and 2131165566. The gap between the pairs is filled by the inline
        // tooltip_vertical_padding at 2131165564.
        tooltip_precise_anchor_extra_offset = 2131165562;
        tooltip_precise_anchor_threshold = 2131165563;
        tooltip_y_offset_non_touch = 2131165565;
        // This is the last assignment. Once the block finishes, the blank final fields hold their
        // values for the life of the class, and none of them can change afterward.
        tooltip_y_offset_touch = 2131165566;
    }
}
