/*
 * A string map of board parameters, with trimmed keys and values, that builds a web address. The
 * address is made from the base url, the board set uid, the board uid, an optional "/write"
 * suffix, and a query string of all other entries plus OS details. Chained setters, loadFromJson
 * and putAll all go through put, so trimming applies everywhere. The overview flag and the
 * listener live outside the map, so they never reach the query.
 */
package kr.co.sysavan.ssboard;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class BoardConfig extends HashMap<String, String> {
    /**
     * Read once, when the class loads.
     */
    private static final String osVersion = String.valueOf(Build.VERSION.SDK_INT);
    private boolean overview = false;

    BoardListener listener = null;

    /**
     * A default url is set here; setUrl or a JSON "url" key overrides it.
     */
    public BoardConfig() {
        setUrl("https://board.example/");
    }

    String buildUrl(Context ctx) {
        return String.format("%s/%s/%s%s?%s", get("url"), get("boardset_uid"), get("board_uid"), isOverview() ? "/write" : "", buildQuery(ctx));
    }

    @Override
    public String put(String key, String value) {
        // A null key throws on trim, while a null value is stored as null. Example: put(" title ",
        // " Hi ") stores "title" mapped to "Hi".
        return super.put(key.trim(), null == value ? value : value.trim());
    }

    public BoardConfig setBoardImageUrl(String value) {
        put("board_image_url", value);
        return this;
    }

    public BoardConfig setListener(BoardListener l) {
        listener = l;
        return this;
    }

    /**
     * Every entry passes through put, so it is trimmed and overwrites any existing key with the
     * same name. Non-string JSON values are stored as their string form.
     */
    public void loadFromJson(JSONObject json) {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = json.optString(key, null);
            if (null != value)
                put(key, value);
        }
    }

    public boolean isOverview() {
        return overview;
    }

    String buildQuery(Context ctx) {
        // Works on a plain copy, so the os entries added below never change this config.
        HashMap<String, String> items = new HashMap<String, String>(this);

        // os and os_ver always overwrite same-named entries, but app_ver is only filled from the
        // package versionName when it is absent. If that lookup fails, the error is logged and
        // app_ver is left out.
        items.put("os", "android");
        items.put("os_ver", osVersion);

        if (!items.containsKey("app_ver")) {
            try {
                items.put("app_ver", ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName);
            } catch (Exception e) {
                Log.e("ssboard", "", e);
            }
        }

        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> kvp : items.entrySet()) {
            if ("url".equalsIgnoreCase(kvp.getKey()))
                continue;
            if ("overview".equalsIgnoreCase(kvp.getKey()))
                continue;
            if ("boardset_uid".equalsIgnoreCase(kvp.getKey()))
                continue;
            if ("board_uid".equalsIgnoreCase(kvp.getKey()))
                continue;
            if ("overwriteuseragent".equalsIgnoreCase(kvp.getKey()))
                continue;
            try {
                // Keys and values are URL-encoded as UTF-8, and the order follows HashMap
                // iteration. A null value makes the encode call throw, so that entry is logged and
                // skipped. Example: title "a b" becomes "title=a+b".
                sb.append(String.format("&%s=%s", URLEncoder.encode(kvp.getKey(), "utf-8"), URLEncoder.encode(kvp.getValue(), "utf-8")));
            } catch (Exception e) {
                Log.e("ssboard", "", e);
            }
        }
        String s = sb.toString();
        if (s.startsWith("&"))
            s = s.substring(1);
        return s;
    }

    /**
     * Nothing resets the flag once it is set; while it is set, buildUrl appends "/write".
     */
    public BoardConfig setOverview() {
        overview = true;
        return this;
    }

    public BoardConfig setBoardTitle(String value) {
        put("board_title", value);
        return this;
    }

    public BoardConfig setBoardUid(String value) {
        put("board_uid", value);
        return this;
    }

    public BoardConfig setBoardSetUid(String value) {
        put("boardset_uid", value);
        return this;
    }

    public BoardConfig setPlayerKey(String value) {
        put("player_key", value);
        return this;
    }

    public BoardConfig setUrl(String value) {
        put("url", value);
        return this;
    }

    public BoardConfig setName(String value) {
        put("name", value);
        return this;
    }

    public BoardConfig setImageUrl(String value) {
        put("image_url", value);
        return this;
    }

    public BoardConfig setTitle(String value) {
        put("title", value);
        return this;
    }

    /**
     * Routes each entry through put so copied entries are trimmed as well.
     */
    @Override
    public void putAll(Map<? extends String, ? extends String> map) {
        for (Entry<? extends String, ? extends String> e : map.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }
}
