/*
 * Holds a flat table of named int constants with no methods or instance state; other code reads
 * them by name through the class, as in DrawableIds.abc_vector_test. Taken in declaration order,
 * the values rise strictly, so no two names share a number. Most fields get a literal initializer
 * and so are compile-time constants. Nine blank finals get their values in the static initializer
 * at the end, which changes how other classes see those nine.
 */
package app.ui.drawables;

/**
 * Being abstract blocks a direct new DrawableIds(), but it declares no constructor, so the default
 * one still lets a subclass be created. All members are static, so no instance is ever needed to
 * read a value.
 */
public abstract class DrawableIds {
	/**
	 * From here through avd_show_password the values step by exactly one, from 2131165226 to
	 * 2131165306, which is 81 consecutive numbers for 81 fields.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131165226;
	public static final int abc_action_bar_item_background_material = 2131165227;
	public static final int abc_btn_borderless_material = 2131165228;
	public static final int abc_btn_check_material = 2131165229;
	public static final int abc_btn_check_material_anim = 2131165230;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131165231;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131165232;
	public static final int abc_btn_colored_material = 2131165233;
	public static final int abc_btn_default_mtrl_shape = 2131165234;
	public static final int abc_btn_radio_material = 2131165235;
	public static final int abc_btn_radio_material_anim = 2131165236;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165237;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165238;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165239;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165240;
	public static final int abc_cab_background_internal_bg = 2131165241;
	public static final int abc_cab_background_top_material = 2131165242;
	public static final int abc_cab_background_top_mtrl_alpha = 2131165243;
	public static final int abc_control_background_material = 2131165244;
	public static final int abc_dialog_material_background = 2131165245;
	public static final int abc_edit_text_material = 2131165246;
	public static final int abc_ic_ab_back_material = 2131165247;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165248;
	public static final int abc_ic_clear_material = 2131165249;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165250;
	public static final int abc_ic_go_search_api_material = 2131165251;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165252;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131165253;
	public static final int abc_ic_menu_overflow_material = 2131165254;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165255;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165256;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131165257;
	public static final int abc_ic_search_api_material = 2131165258;
	public static final int abc_ic_voice_search_api_material = 2131165259;
	public static final int abc_item_background_holo_dark = 2131165260;
	public static final int abc_item_background_holo_light = 2131165261;
	public static final int abc_list_divider_material = 2131165262;
	public static final int abc_list_divider_mtrl_alpha = 2131165263;
	public static final int abc_list_focused_holo = 2131165264;
	public static final int abc_list_longpressed_holo = 2131165265;
	public static final int abc_list_pressed_holo_dark = 2131165266;
	public static final int abc_list_pressed_holo_light = 2131165267;
	public static final int abc_list_selector_background_transition_holo_dark = 2131165268;
	public static final int abc_list_selector_background_transition_holo_light = 2131165269;
	public static final int abc_list_selector_disabled_holo_dark = 2131165270;
	public static final int abc_list_selector_disabled_holo_light = 2131165271;
	public static final int abc_list_selector_holo_dark = 2131165272;
	public static final int abc_list_selector_holo_light = 2131165273;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165274;
	public static final int abc_popup_background_mtrl_mult = 2131165275;
	public static final int abc_ratingbar_indicator_material = 2131165276;
	public static final int abc_ratingbar_material = 2131165277;
	public static final int abc_ratingbar_small_material = 2131165278;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131165279;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165280;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165281;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131165282;
	public static final int abc_scrubber_track_mtrl_alpha = 2131165283;
	public static final int abc_seekbar_thumb_material = 2131165284;
	public static final int abc_seekbar_tick_mark_material = 2131165285;
	public static final int abc_seekbar_track_material = 2131165286;
	public static final int abc_spinner_mtrl_am_alpha = 2131165287;
	public static final int abc_spinner_textfield_background_material = 2131165288;
	public static final int abc_star_black_48dp = 2131165289;
	public static final int abc_star_half_black_48dp = 2131165290;
	public static final int abc_switch_thumb_material = 2131165291;
	public static final int abc_switch_track_mtrl_alpha = 2131165292;
	public static final int abc_tab_indicator_material = 2131165293;
	public static final int abc_tab_indicator_mtrl_alpha = 2131165294;
	public static final int abc_text_cursor_material = 2131165295;
	public static final int abc_text_select_handle_left_mtrl = 2131165296;
	public static final int abc_text_select_handle_middle_mtrl = 2131165297;
	public static final int abc_text_select_handle_right_mtrl = 2131165298;
	public static final int abc_textfield_activated_mtrl_alpha = 2131165299;
	public static final int abc_textfield_default_mtrl_alpha = 2131165300;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131165301;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131165302;
	public static final int abc_textfield_search_material = 2131165303;
	public static final int abc_vector_test = 2131165304;
	public static final int avd_hide_password = 2131165305;
	public static final int avd_show_password = 2131165306;
	/**
	 * The run breaks here: the value jumps from 2131165306 to 2131165311 and no field holds
	 * 2131165307 through 2131165310. So the values are not a dense index, and subtracting the
	 * first value does not give a safe array position for every field.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131165311;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165312;
	public static final int btn_checkbox_unchecked_mtrl = 2131165313;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165314;
	public static final int btn_radio_off_mtrl = 2131165315;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131165316;
	public static final int btn_radio_on_mtrl = 2131165317;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131165318;
	/**
	 * Another jump, from 2131165318 to 2131165341; the five design_ fields that follow run
	 * 2131165341 through 2131165345 once the static value for design_password_eye is counted.
	 */
	public static final int design_fab_background = 2131165341;
	public static final int design_ic_visibility = 2131165342;
	public static final int design_ic_visibility_off = 2131165343;
	/**
	 * A blank static final, so it must be assigned exactly once in the static block or the class
	 * fails to compile. Its value, 2131165344, lies between its neighbours 2131165343 and
	 * 2131165345, so the rising order holds across literal and static entries.
	 */
	public static final int design_password_eye;
	public static final int design_snackbar_background = 2131165345;
	/**
	 * The value jumps from 2131165345 to 2131165359, and the ic_ fields below keep leaving gaps,
	 * for example 2131165368 to 2131165372.
	 */
	public static final int ic_arrow_back_black_24 = 2131165359;
	public static final int ic_call_answer = 2131165363;
	public static final int ic_call_answer_low = 2131165364;
	public static final int ic_call_answer_video = 2131165365;
	public static final int ic_call_answer_video_low = 2131165366;
	public static final int ic_call_decline = 2131165367;
	public static final int ic_call_decline_low = 2131165368;
	public static final int ic_clear_black_24 = 2131165372;
	public static final int ic_clock_black_24dp = 2131165373;
	public static final int ic_keyboard_black_24dp = 2131165383;
	public static final int ic_m3_chip_check = 2131165391;
	public static final int ic_m3_chip_checked_circle = 2131165392;
	public static final int ic_m3_chip_close = 2131165393;
	public static final int ic_mtrl_checked_circle = 2131165399;
	public static final int ic_mtrl_chip_checked_black = 2131165400;
	public static final int ic_mtrl_chip_checked_circle = 2131165401;
	public static final int ic_mtrl_chip_close_circle = 2131165402;
	public static final int ic_search_black_24 = 2131165412;
	public static final int indeterminate_static = 2131165425;
	public static final int m3_avd_hide_password = 2131165427;
	public static final int m3_avd_show_password = 2131165428;
	public static final int m3_bottom_sheet_drag_handle = 2131165430;
	public static final int m3_password_eye = 2131165433;
	public static final int m3_popupmenu_background_overlay = 2131165434;
	public static final int m3_radiobutton_ripple = 2131165435;
	public static final int m3_selection_control_ripple = 2131165436;
	public static final int m3_tabs_background = 2131165438;
	public static final int m3_tabs_line_indicator = 2131165439;
	public static final int m3_tabs_rounded_line_indicator = 2131165440;
	public static final int m3_tabs_transparent_background = 2131165441;
	public static final int material_cursor_drawable = 2131165442;
	/**
	 * Blank final set to 2131165443 in the static block, between material_cursor_drawable at
	 * 2131165442 and material_ic_clear_black_24dp at 2131165444.
	 */
	public static final int material_ic_calendar_black_24dp;
	public static final int material_ic_clear_black_24dp = 2131165444;
	/**
	 * Blank final set to 2131165445, which fills the slot between 2131165444 and 2131165446 on the
	 * next line.
	 */
	public static final int material_ic_edit_black_24dp;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165446;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165447;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165448;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165449;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131165450;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131165451;
	public static final int mtrl_bottomsheet_drag_handle = 2131165452;
	/**
	 * This field and the next two are blank finals holding 2131165453, 2131165454 and 2131165455
	 * in turn. The literal run picks up at 2131165456 on the following line.
	 */
	public static final int mtrl_checkbox_button;
	public static final int mtrl_checkbox_button_checked_unchecked;
	public static final int mtrl_checkbox_button_icon;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165456;
	public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165457;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165458;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165459;
	public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165460;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165461;
	public static final int mtrl_checkbox_button_unchecked_checked = 2131165462;
	public static final int mtrl_dialog_background = 2131165463;
	/**
	 * Blank final set to 2131165464, between mtrl_dialog_background at 2131165463 and
	 * mtrl_ic_arrow_drop_down at 2131165465.
	 */
	public static final int mtrl_dropdown_arrow;
	public static final int mtrl_ic_arrow_drop_down = 2131165465;
	public static final int mtrl_ic_arrow_drop_up = 2131165466;
	/**
	 * Blank final set to 2131165467, between 2131165466 and mtrl_ic_check_mark at 2131165468.
	 */
	public static final int mtrl_ic_cancel;
	public static final int mtrl_ic_check_mark = 2131165468;
	public static final int mtrl_ic_checkbox_checked = 2131165469;
	public static final int mtrl_ic_checkbox_unchecked = 2131165470;
	public static final int mtrl_ic_error = 2131165471;
	public static final int mtrl_ic_indeterminate = 2131165472;
	public static final int mtrl_navigation_bar_item_background = 2131165473;
	public static final int mtrl_popupmenu_background = 2131165474;
	public static final int mtrl_popupmenu_background_overlay = 2131165475;
	public static final int mtrl_switch_thumb = 2131165476;
	public static final int mtrl_switch_thumb_checked = 2131165477;
	public static final int mtrl_switch_thumb_checked_pressed = 2131165478;
	public static final int mtrl_switch_thumb_checked_unchecked = 2131165479;
	public static final int mtrl_switch_thumb_pressed = 2131165480;
	public static final int mtrl_switch_thumb_pressed_checked = 2131165481;
	public static final int mtrl_switch_thumb_pressed_unchecked = 2131165482;
	public static final int mtrl_switch_thumb_unchecked = 2131165483;
	public static final int mtrl_switch_thumb_unchecked_checked = 2131165484;
	public static final int mtrl_switch_thumb_unchecked_pressed = 2131165485;
	public static final int mtrl_switch_track = 2131165486;
	public static final int mtrl_switch_track_decoration = 2131165487;
	public static final int mtrl_tabs_default_indicator = 2131165488;
	/**
	 * Blank final set to 2131165489, between mtrl_tabs_default_indicator at 2131165488 and
	 * notification_action_background at 2131165490.
	 */
	public static final int navigation_empty_icon;
	public static final int notification_action_background = 2131165490;
	public static final int notification_bg = 2131165491;
	public static final int notification_bg_low = 2131165492;
	public static final int notification_bg_low_normal = 2131165493;
	public static final int notification_bg_low_pressed = 2131165494;
	public static final int notification_bg_normal = 2131165495;
	public static final int notification_bg_normal_pressed = 2131165496;
	public static final int notification_icon_background = 2131165497;
	public static final int notification_oversize_large_icon_bg = 2131165498;
	public static final int notification_template_icon_bg = 2131165499;
	public static final int notification_template_icon_low_bg = 2131165500;
	public static final int notification_tile_bg = 2131165501;
	public static final int notify_panel_notification_icon_bg = 2131165502;
	/**
	 * The value jumps from 2131165502 to 2131165518 here.
	 */
	public static final int test_level_drawable = 2131165518;
	/**
	 * No field holds 2131165519. The last two fields, 2131165520 and 2131165521, close the table
	 * at its highest value.
	 */
	public static final int tooltip_frame_dark = 2131165520;
	public static final int tooltip_frame_light = 2131165521;

	// Assigned at class initialization, so these are not compile-time constants.
	static {
		// The block runs once, when the class is initialized, and the JVM finishes it before any
		// other thread can read these fields. Literal fields used from another class are copied
		// into that class when it is compiled, so changing one here needs those callers rebuilt. A
		// read of any of these nine fetches the live value and may set off this initialization.
		design_password_eye = 2131165344;
		material_ic_calendar_black_24dp = 2131165443;
		material_ic_edit_black_24dp = 2131165445;
		// Because these nine are not constant expressions, they cannot be used as switch case
		// labels or annotation element values. A case using abc_vector_test compiles, but one
		// using mtrl_checkbox_button does not.
		mtrl_checkbox_button = 2131165453;
		mtrl_checkbox_button_checked_unchecked = 2131165454;
		mtrl_checkbox_button_icon = 2131165455;
		// The assignments read no other field and depend on nothing, so their order inside the
		// block has no effect on the results.
		mtrl_dropdown_arrow = 2131165464;
		mtrl_ic_cancel = 2131165467;
		// Every blank final above must be assigned here exactly once. Leaving one out, or
		// assigning one twice, is a compile error, not a zero value at run time.
		navigation_empty_icon = 2131165489;
	}
}
