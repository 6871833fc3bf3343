/*
 * Table of int constants for named identifiers. Most get literals, are compile-time constants and
 * are inlined into the classes that read them. Nine are blank finals that get their values in the
 * static block at the end, so readers fetch those at run time, and they are not constant
 * expressions.
 */
package app.res;

/**
 * Values rise strictly from action_bar (2131230771) to wrap_content (2131231875), blank finals
 * included, so no two names share a value. The compiler would accept a duplicate, so nothing but
 * this ordering guards against one.
 */
public final class Ids {
    /**
     * As a constant expression, Ids.action_bar can be a switch case label elsewhere, and compiled
     * readers hold 2131230771 directly, so editing it here does not reach classes that are not
     * recompiled.
     */
    public static final int action_bar = 2131230771;
    public static final int action_bar_activity_content = 2131230772;
    public static final int action_bar_container = 2131230773;
    public static final int action_bar_root = 2131230774;
    public static final int action_bar_spinner = 2131230775;
    public static final int action_bar_subtitle = 2131230776;
    public static final int action_bar_title = 2131230777;

    public static final int action_container = 2131230782;
    public static final int action_context_bar = 2131230783;
    public static final int action_divider = 2131230784;

    public static final int action_image = 2131230789;
    public static final int action_menu_divider = 2131230790;
    public static final int action_menu_presenter = 2131230791;

    public static final int action_mode_bar = 2131230794;
    public static final int action_mode_bar_stub = 2131230795;
    public static final int action_mode_close_button = 2131230796;

    public static final int action_text = 2131230814;

    public static final int actions = 2131230821;
    public static final int activity_chooser_view_content = 2131230822;
    public static final int add = 2131230823;
    public static final int alertTitle = 2131230825;

    public static final int async = 2131230833;
    public static final int auto = 2131230834;


    public static final int blocking = 2131230852;
    public static final int bottom = 2131230853;

    public static final int buttonPanel = 2131230879;


    public static final int center = 2131230886;

    public static final int checkbox = 2131230892;

    public static final int chronometer = 2131230894;


    public static final int container = 2131230904;
    public static final int content = 2131230905;
    public static final int contentPanel = 2131230906;

    /**
     * Blank final set to 2131230911 in the static block, between contentPanel (2131230906) and
     * custom (2131230915). Using Ids.coordinator as a switch case label does not compile.
     */
    public static final int coordinator;


    public static final int custom = 2131230915;
    public static final int customPanel = 2131230916;


    public static final int decor_content_parent = 2131230921;
    public static final int default_activity_button = 2131230922;

    /**
     * Assigned 2131230924 in the static block, one below design_menu_item_action_area (2131230925)
     * beside it.
     */
    public static final int design_bottom_sheet;
    public static final int design_menu_item_action_area = 2131230925;

    /**
     * This pair gets 2131230926 and 2131230927 in the static block, filling the run from
     * 2131230925 to design_navigation_view (2131230928).
     */
    public static final int design_menu_item_action_area_stub;
    public static final int design_menu_item_text;
    public static final int design_navigation_view = 2131230928;


    public static final int edit_query = 2131230945;

    public static final int end = 2131230947;


    public static final int expand_activities_button = 2131230986;
    public static final int expanded_menu = 2131230987;
    public static final int fill = 2131230988;
    public static final int filled = 2131230994;
    public static final int fixed = 2131230999;

    public static final int forever = 2131231006;


    public static final int ghost_view = 2131231010;

    public static final int group_divider = 2131231016;


    public static final int home = 2131231021;


    public static final int icon = 2131231026;
    public static final int icon_group = 2131231027;

    public static final int image = 2131231031;

    public static final int info = 2131231047;

    public static final int italic = 2131231050;


    public static final int item_touch_helper_previous_elevation = 2131231055;


    public static final int labeled = 2131231144;
    public static final int largeLabel = 2131231145;

    public static final int left = 2131231151;
    public static final int line1 = 2131231153;
    public static final int line3 = 2131231154;

    public static final int listMode = 2131231156;
    public static final int list_item = 2131231157;


    public static final int masked = 2131231225;

    public static final int message = 2131231229;

    public static final int mini = 2131231237;

    /**
     * Set to 2131231242 and 2131231243 in the static block, between mini (2131231237) and multiply
     * (2131231244).
     */
    public static final int mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag;

    public static final int multiply = 2131231244;


    public static final int navigation_header_container = 2131231249;

    public static final int none = 2131231251;
    public static final int normal = 2131231252;
    public static final int notification_background = 2131231253;
    public static final int notification_main_column = 2131231254;
    public static final int notification_main_column_container = 2131231255;

    public static final int outline = 2131231265;


    public static final int parallax = 2131231270;

    public static final int parentPanel = 2131231272;


    public static final int parent_matrix = 2131231274;


    public static final int pin = 2131231290;


    public static final int progress_circular = 2131231299;
    public static final int progress_horizontal = 2131231300;


    public static final int radio = 2131231335;


    public static final int right = 2131231343;
    public static final int right_icon = 2131231344;
    public static final int right_side = 2131231345;


    public static final int save_non_transition_alpha = 2131231504;
    public static final int screen = 2131231510;
    public static final int scrollIndicatorDown = 2131231512;
    public static final int scrollIndicatorUp = 2131231513;
    public static final int scrollView = 2131231514;
    public static final int scrollable = 2131231515;
    public static final int search_badge = 2131231520;
    public static final int search_bar = 2131231521;
    public static final int search_button = 2131231522;
    public static final int search_close_btn = 2131231523;
    public static final int search_edit_frame = 2131231524;
    public static final int search_go_btn = 2131231525;
    public static final int search_mag_icon = 2131231526;
    public static final int search_plate = 2131231527;
    public static final int search_src_text = 2131231528;
    public static final int search_voice_btn = 2131231529;

    public static final int select_dialog_listview = 2131231532;
    public static final int selected = 2131231533;
    public static final int shortcut = 2131231534;


    public static final int smallLabel = 2131231540;

    /**
     * Given 2131231542 and 2131231543 in the static block, after smallLabel (2131231540) and
     * before spacer (2131231546).
     */
    public static final int snackbar_action;
    public static final int snackbar_text;
    public static final int spacer = 2131231546;

    public static final int split_action_bar = 2131231549;
    public static final int src_atop = 2131231553;
    public static final int src_in = 2131231554;
    public static final int src_over = 2131231555;
    public static final int start = 2131231557;

    public static final int stretch = 2131231567;

    public static final int submenuarrow = 2131231568;
    public static final int submit_area = 2131231569;

    public static final int tabMode = 2131231571;

    public static final int tag_transition_group = 2131231581;

    public static final int tag_unhandled_key_event_manager = 2131231582;
    public static final int tag_unhandled_key_listeners = 2131231583;


    public static final int text = 2131231585;
    public static final int text2 = 2131231586;
    public static final int textSpacerNoButtons = 2131231587;
    public static final int textSpacerNoTitle = 2131231588;


    public static final int text_input_password_toggle = 2131231592;
    public static final int textinput_counter = 2131231597;
    public static final int textinput_error = 2131231598;
    public static final int textinput_helper_text = 2131231599;

    public static final int time = 2131231600;
    public static final int title = 2131231602;

    public static final int titleDividerNoCustom = 2131231604;
    public static final int title_template = 2131231605;

    public static final int top = 2131231609;
    public static final int topPanel = 2131231610;

    /**
     * Assigned 2131231612 in the static block, between topPanel (2131231610) and
     * transition_current_scene (2131231615).
     */
    public static final int touch_outside;

    public static final int transition_current_scene = 2131231615;
    public static final int transition_layout_save = 2131231616;
    public static final int transition_position = 2131231617;
    public static final int transition_scene_layoutid_cache = 2131231618;
    public static final int transition_transform = 2131231619;


    public static final int uniform = 2131231836;
    public static final int unlabeled = 2131231837;
    public static final int up = 2131231838;

    public static final int view_offset_helper = 2131231862;

    public static final int visible = 2131231869;

    /**
     * The last and largest value in the table.
     */
    public static final int wrap_content = 2131231875;

    static {
        // Runs once, when Ids is initialized, for example on the first read of one of these nine
        // fields from another class. Reading only the literal constants does not trigger it. Each
        // blank final must be assigned exactly once here, so a new blank field needs a line added,
        // and removing a line breaks the build.
        coordinator = 2131230911;
        design_bottom_sheet = 2131230924;
        design_menu_item_action_area_stub = 2131230926;
        design_menu_item_text = 2131230927;
        mtrl_child_content_container = 2131231242;
        mtrl_internal_children_alpha_tag = 2131231243;
        snackbar_action = 2131231542;
        snackbar_text = 2131231543;
        touch_outside = 2131231612;
    }
}
