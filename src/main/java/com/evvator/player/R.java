package com.evvator.player;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f060021;

    public static final int black_always = 0x7f060022;

    public static final int black_background = 0x7f060023;

    public static final int black_icon = 0x7f060024;

    public static final int black_text = 0x7f060025;

    public static final int blue_background = 0x7f060026;

    public static final int blue_icon = 0x7f060027;

    public static final int blue_text = 0x7f060028;

    public static final int grey = 0x7f06007a;

    public static final int ic_launcher_background = 0x7f06007d;

    public static final int md_theme_dark_background = 0x7f0602b6;

    public static final int md_theme_dark_error = 0x7f0602b7;

    public static final int md_theme_dark_errorContainer = 0x7f0602b8;

    public static final int md_theme_dark_inverseOnSurface = 0x7f0602b9;

    public static final int md_theme_dark_inversePrimary = 0x7f0602ba;

    public static final int md_theme_dark_inverseSurface = 0x7f0602bb;

    public static final int md_theme_dark_onBackground = 0x7f0602bc;

    public static final int md_theme_dark_onError = 0x7f0602bd;

    public static final int md_theme_dark_onErrorContainer = 0x7f0602be;

    public static final int md_theme_dark_onPrimary = 0x7f0602bf;

    public static final int md_theme_dark_onPrimaryContainer = 0x7f0602c0;

    public static final int md_theme_dark_onSecondary = 0x7f0602c1;

    public static final int md_theme_dark_onSecondaryContainer = 0x7f0602c2;

    public static final int md_theme_dark_onSurface = 0x7f0602c3;

    public static final int md_theme_dark_onSurfaceVariant = 0x7f0602c4;

    public static final int md_theme_dark_onTertiary = 0x7f0602c5;

    public static final int md_theme_dark_onTertiaryContainer = 0x7f0602c6;

    public static final int md_theme_dark_outline = 0x7f0602c7;

    public static final int md_theme_dark_outlineVariant = 0x7f0602c8;

    public static final int md_theme_dark_primary = 0x7f0602c9;

    public static final int md_theme_dark_primaryContainer = 0x7f0602ca;

    public static final int md_theme_dark_scrim = 0x7f0602cb;

    public static final int md_theme_dark_secondary = 0x7f0602cc;

    public static final int md_theme_dark_secondaryContainer = 0x7f0602cd;

    public static final int md_theme_dark_shadow = 0x7f0602ce;

    public static final int md_theme_dark_surface = 0x7f0602cf;

    public static final int md_theme_dark_surfaceTint = 0x7f0602d0;

    public static final int md_theme_dark_surfaceVariant = 0x7f0602d1;

    public static final int md_theme_dark_tertiary = 0x7f0602d2;

    public static final int md_theme_dark_tertiaryContainer = 0x7f0602d3;

    public static final int md_theme_light_background = 0x7f0602d4;

    public static final int md_theme_light_error = 0x7f0602d5;

    public static final int md_theme_light_errorContainer = 0x7f0602d6;

    public static final int md_theme_light_inverseOnSurface = 0x7f0602d7;

    public static final int md_theme_light_inversePrimary = 0x7f0602d8;

    public static final int md_theme_light_inverseSurface = 0x7f0602d9;

    public static final int md_theme_light_onBackground = 0x7f0602da;

    public static final int md_theme_light_onError = 0x7f0602db;

    public static final int md_theme_light_onErrorContainer = 0x7f0602dc;

    public static final int md_theme_light_onPrimary = 0x7f0602dd;

    public static final int md_theme_light_onPrimaryContainer = 0x7f0602de;

    public static final int md_theme_light_onSecondary = 0x7f0602df;

    public static final int md_theme_light_onSecondaryContainer = 0x7f0602e0;

    public static final int md_theme_light_onSurface = 0x7f0602e1;

    public static final int md_theme_light_onSurfaceVariant = 0x7f0602e2;

    public static final int md_theme_light_onTertiary = 0x7f0602e3;

    public static final int md_theme_light_onTertiaryContainer = 0x7f0602e4;

    public static final int md_theme_light_outline = 0x7f0602e5;

    public static final int md_theme_light_outlineVariant = 0x7f0602e6;

    public static final int md_theme_light_primary = 0x7f0602e7;

    public static final int md_theme_light_primaryContainer = 0x7f0602e8;

    public static final int md_theme_light_scrim = 0x7f0602e9;

    public static final int md_theme_light_secondary = 0x7f0602ea;

    public static final int md_theme_light_secondaryContainer = 0x7f0602eb;

    public static final int md_theme_light_shadow = 0x7f0602ec;

    public static final int md_theme_light_surface = 0x7f0602ed;

    public static final int md_theme_light_surfaceTint = 0x7f0602ee;

    public static final int md_theme_light_surfaceVariant = 0x7f0602ef;

    public static final int md_theme_light_tertiary = 0x7f0602f0;

    public static final int md_theme_light_tertiaryContainer = 0x7f0602f1;

    public static final int playlist_background = 0x7f06032c;

    public static final int red_background = 0x7f060335;

    public static final int red_icon = 0x7f060336;

    public static final int red_text = 0x7f060337;

    public static final int seed = 0x7f06033e;

    public static final int white = 0x7f060347;

    public static final int white_always = 0x7f060348;

    public static final int white_background = 0x7f060349;

    public static final int white_icon = 0x7f06034a;

    public static final int white_text = 0x7f06034b;

    private color() {
    }
  }

  public static final class drawable {
    public static final int background_corners = 0x7f08007b;

    public static final int bg_menu_icon = 0x7f08007c;

    public static final int bg_menu_layout = 0x7f08007d;

    public static final int bottom_sheet_background = 0x7f08007e;

    public static final int gradient_bottom = 0x7f0800f1;

    public static final int ic_add_account = 0x7f0800f2;

    public static final int ic_add_file = 0x7f0800f3;

    public static final int ic_add_link = 0x7f0800f4;

    public static final int ic_add_playlist = 0x7f0800f5;

    public static final int ic_arrow = 0x7f0800f6;

    public static final int ic_cast = 0x7f0800f8;

    public static final int ic_channel = 0x7f0800f9;

    public static final int ic_circle_arrow_left = 0x7f0800fa;

    public static final int ic_close = 0x7f0800fd;

    public static final int ic_exo_pause = 0x7f0800fe;

    public static final int ic_exo_play = 0x7f0800ff;

    public static final int ic_exo_settings = 0x7f080100;

    public static final int ic_exo_share = 0x7f080101;

    public static final int ic_folder = 0x7f080102;

    public static final int ic_forward_10 = 0x7f080103;

    public static final int ic_full_screen = 0x7f080104;

    public static final int ic_full_screen_exist = 0x7f080105;

    public static final int ic_menu = 0x7f08010a;

    public static final int ic_menu_about = 0x7f08010b;

    public static final int ic_menu_language = 0x7f08010c;

    public static final int ic_menu_privacy = 0x7f08010d;

    public static final int ic_menu_rate = 0x7f08010e;

    public static final int ic_menu_share = 0x7f08010f;

    public static final int ic_menu_update = 0x7f080110;

    public static final int ic_name = 0x7f080115;

    public static final int ic_password = 0x7f080116;

    public static final int ic_person = 0x7f080117;

    public static final int ic_port = 0x7f080118;

    public static final int ic_ratio = 0x7f080119;

    public static final int ic_replay_10 = 0x7f08011a;

    public static final int ic_search = 0x7f08011b;

    public static final int ic_tv = 0x7f08011d;

    public static final int ic_url = 0x7f08011e;

    public static final int ic_volume_off = 0x7f08011f;

    public static final int ic_volume_on = 0x7f080120;

    public static final int img_logo = 0x7f080121;

    public static final int img_logo_small = 0x7f080122;

    public static final int layred_gradient = 0x7f080123;

    public static final int left_gradient = 0x7f080124;

    public static final int radius_background = 0x7f08016c;

    public static final int right_gradient = 0x7f08016d;

    public static final int search_view_background = 0x7f08016e;

    public static final int seekbar_background = 0x7f08016f;

    public static final int top_gradient = 0x7f080173;

    private drawable() {
    }
  }

  public static final class font {
    public static final int regular = 0x7f090000;

    private font() {
    }
  }

  public static final class id {
    public static final int aboutFragment = 0x7f0a000e;

    public static final int action_about_us = 0x7f0a0035;

    public static final int action_check_for_updates = 0x7f0a003d;

    public static final int action_homeFragment_to_entriesFragment = 0x7f0a0041;

    public static final int action_language = 0x7f0a0043;

    public static final int action_menuFragment_to_aboutFragment = 0x7f0a0044;

    public static final int action_menuFragment_to_privacyFragment = 0x7f0a0045;

    public static final int action_privacy_policy = 0x7f0a004b;

    public static final int action_rate_app = 0x7f0a004c;

    public static final int action_share_app = 0x7f0a004d;

    public static final int add_layout = 0x7f0a0052;

    public static final int bar_layout = 0x7f0a0066;

    public static final int btn_accept = 0x7f0a0077;

    public static final int btn_add = 0x7f0a0078;

    public static final int btn_add_from_files = 0x7f0a0079;

    public static final int btn_add_from_url = 0x7f0a007a;

    public static final int btn_add_from_xtream_account = 0x7f0a007b;

    public static final int btn_add_playlist = 0x7f0a007c;

    public static final int btn_retry = 0x7f0a007d;

    public static final int btn_try_again = 0x7f0a007e;

    public static final int duration_sep = 0x7f0a00c7;

    public static final int empty_layout = 0x7f0a00d0;

    public static final int entriesFragment = 0x7f0a00d6;

    public static final int error_layout = 0x7f0a00d7;

    public static final int fab_add_playlist = 0x7f0a010c;

    public static final int fragment_container_view = 0x7f0a011e;

    public static final int header_view = 0x7f0a0130;

    public static final int homeFragment = 0x7f0a0134;

    public static final int icon_cast = 0x7f0a0138;

    public static final int icon_ratio = 0x7f0a013b;

    public static final int icon_settings = 0x7f0a013c;

    public static final int icon_share = 0x7f0a013d;

    public static final int icon_volume = 0x7f0a013e;

    public static final int input_domain = 0x7f0a0148;

    public static final int input_password = 0x7f0a0149;

    public static final int input_port = 0x7f0a014a;

    public static final int input_title = 0x7f0a014b;

    public static final int input_url = 0x7f0a014c;

    public static final int input_username = 0x7f0a014d;

    public static final int iv_about = 0x7f0a0153;

    public static final int iv_icon = 0x7f0a0154;

    public static final int iv_language = 0x7f0a0155;

    public static final int iv_logo = 0x7f0a0156;

    public static final int iv_menu = 0x7f0a0157;

    public static final int iv_privacy = 0x7f0a0158;

    public static final int iv_rate = 0x7f0a0159;

    public static final int iv_share = 0x7f0a015a;

    public static final int iv_update = 0x7f0a015b;

    public static final int main_toolbar = 0x7f0a016c;

    public static final int menuFragment = 0x7f0a0188;

    public static final int nav_graph_main = 0x7f0a01ad;

    public static final int play_layout = 0x7f0a01d4;

    public static final int privacyFragment = 0x7f0a01d9;

    public static final int privacy_web_view = 0x7f0a01da;

    public static final int progress_bar = 0x7f0a01db;

    public static final int rv_entries = 0x7f0a01ea;

    public static final int rv_playlists = 0x7f0a01eb;

    public static final int search_view = 0x7f0a0200;

    public static final int settings_area = 0x7f0a0212;

    public static final int settings_layout = 0x7f0a0213;

    public static final int track_selection_dialog_cancel_button = 0x7f0a0269;

    public static final int track_selection_dialog_ok_button = 0x7f0a026a;

    public static final int track_selection_dialog_tab_layout = 0x7f0a026b;

    public static final int track_selection_dialog_view_pager = 0x7f0a026c;

    public static final int tv_count = 0x7f0a0275;

    public static final int tv_error = 0x7f0a0276;

    public static final int tv_title = 0x7f0a0277;

    public static final int video_view = 0x7f0a027f;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_main = 0x7f0d001c;

    public static final int activity_player = 0x7f0d001d;

    public static final int activity_splash = 0x7f0d001e;

    public static final int bottom_sheet_add_from_account = 0x7f0d0020;

    public static final int bottom_sheet_add_from_url = 0x7f0d0021;

    public static final int bottom_sheet_add_playlist = 0x7f0d0022;

    public static final int custom_exo_player_control_view = 0x7f0d0026;

    public static final int dialog_disclaimer = 0x7f0d0036;

    public static final int fragment_about = 0x7f0d0046;

    public static final int fragment_entries = 0x7f0d0047;

    public static final int fragment_home = 0x7f0d0048;

    public static final int fragment_menu = 0x7f0d0049;

    public static final int fragment_privacy_policy = 0x7f0d004a;

    public static final int layout_progress_bar = 0x7f0d004b;

    public static final int m3u_item_layout = 0x7f0d0051;

    public static final int playlist_layout = 0x7f0d008f;

    public static final int track_selection_dialog = 0x7f0d0097;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_foreground = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;

    private mipmap() {
    }
  }

  public static final class navigation {
    public static final int nav_graph_main = 0x7f100000;

    private navigation() {
    }
  }

  public static final class string {
    public static final int a_new_version_is_available_would_you_like_to_update_now = 0x7f130000;

    public static final int about = 0x7f13001c;

    public static final int about_content = 0x7f13001d;

    public static final int about_us = 0x7f13001e;

    public static final int accept = 0x7f13001f;

    public static final int add = 0x7f130020;

    public static final int add_from_files = 0x7f130021;

    public static final int add_from_url = 0x7f130022;

    public static final int add_from_xtream_account = 0x7f130023;

    public static final int add_playlist = 0x7f130024;

    public static final int app_language = 0x7f130026;

    public static final int app_name = 0x7f130027;

    public static final int are_you_sure_you_want_to_delete_this_playlist = 0x7f130029;

    public static final int cancel = 0x7f130030;

    public static final int caster_dialog_message = 0x7f130031;

    public static final int caster_dialog_title = 0x7f130032;

    public static final int check_for_updates = 0x7f130036;

    public static final int default_web_client_id = 0x7f13004b;

    public static final int delete = 0x7f13004c;

    public static final int delete_playlist = 0x7f13004d;

    public static final int disclaimer = 0x7f13004f;

    public static final int disclaimer_message = 0x7f130050;

    public static final int domain = 0x7f130051;

    public static final int download = 0x7f130052;

    public static final int enter_any_title_or_name = 0x7f130053;

    public static final int error_try_again = 0x7f130056;

    public static final int ex_http_example_com_25461_get_php_usern = 0x7f130057;

    public static final int gcm_defaultSenderId = 0x7f130094;

    public static final int google_api_key = 0x7f130095;

    public static final int google_app_id = 0x7f130096;

    public static final int google_crash_reporting_api_key = 0x7f130097;

    public static final int google_storage_bucket = 0x7f130098;

    public static final int invalid_url = 0x7f13009b;

    public static final int m3u_playlist_url = 0x7f1300ac;

    public static final int menu = 0x7f1300c3;

    public static final int no = 0x7f130107;

    public static final int no_items_found = 0x7f130108;

    public static final int no_playlists_found = 0x7f130109;

    public static final int password = 0x7f130114;

    public static final int password_cannot_be_empty = 0x7f130115;

    public static final int playlist = 0x7f13011b;

    public static final int playlist_name = 0x7f13011c;

    public static final int port = 0x7f13011d;

    public static final int port_cannot_be_empty = 0x7f13011e;

    public static final int privacy_policy = 0x7f13011f;

    public static final int project_id = 0x7f130120;

    public static final int rate_app = 0x7f130121;

    public static final int retry = 0x7f130131;

    public static final int search = 0x7f130139;

    public static final int select_language = 0x7f13013e;

    public static final int share_app = 0x7f13013f;

    public static final int share_message = 0x7f130140;

    public static final int title_cannot_be_empty = 0x7f130144;

    public static final int track_selection_title = 0x7f130145;

    public static final int try_again = 0x7f130146;

    public static final int unknown_error = 0x7f130147;

    public static final int update = 0x7f130148;

    public static final int update_available = 0x7f130149;

    public static final int username = 0x7f13014a;

    public static final int username_cannot_be_empty = 0x7f13014b;

    public static final int version = 0x7f13014c;

    public static final int you_already_have_the_latest_version_installed = 0x7f13014e;

    private string() {
    }
  }

  public static final class style {
    public static final int Base_Theme_CrispyIPTVPlayer = 0x7f140057;

    public static final int SearchViewStyle = 0x7f140172;

    public static final int Theme_CrispyIPTVPlayer = 0x7f140242;

    public static final int Theme_Crispy_Player = 0x7f140241;

    public static final int TrackSelectionDialogThemeOverlay = 0x7f140304;

    private style() {
    }
  }

  public static final class xml {
    public static final int backup_rules = 0x7f160000;

    public static final int data_extraction_rules = 0x7f160001;

    public static final int locales_config = 0x7f160003;

    public static final int network_security_config = 0x7f160004;

    private xml() {
    }
  }
}
