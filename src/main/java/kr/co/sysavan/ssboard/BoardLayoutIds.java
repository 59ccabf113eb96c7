/*
 * Named integer constants for the board layouts: dialog, connection error, test activity and web
 * view.
 */
package kr.co.sysavan.ssboard;

public final class BoardLayoutIds {

    public static final int ssboard_dlg = 2131361841;

    public static final int ssboard_error_connection = 2131361842;
    public static final int ssboard_test_activity = 2131361843;
    public static final int ssboard_webview = 2131361844;
}
