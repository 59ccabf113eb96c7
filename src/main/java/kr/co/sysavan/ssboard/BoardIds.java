/*
 * Named integer constants for the board screens' view ids: the web views, the ok, retry and test
 * buttons, the loading and failure panels, two check boxes, and the text fields for app, board,
 * board set, title, player key and url.
 */
package kr.co.sysavan.ssboard;

public final class BoardIds {

    public static final int board_webview = 2131230756;

    public static final int btn_ok = 2131230763;

    public static final int btn_retry = 2131230764;

    public static final int rl_loading_failed = 2131230849;

    public static final int rl_loading_now = 2131230850;

    public static final int wv_main = 2131230908;

    public static final int btn_test = 2131230765;
    public static final int cb_overviewmode = 2131230768;
    public static final int cb_overwriteuseragent = 2131230769;
    public static final int et_app_id = 2131230792;
    public static final int et_board = 2131230793;
    public static final int et_board_set = 2131230794;
    public static final int et_board_title = 2131230795;
    public static final int et_player_key = 2131230799;
    public static final int et_url = 2131230800;
}
