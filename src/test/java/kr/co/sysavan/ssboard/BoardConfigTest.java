/*
 * Robolectric tests of BoardConfig: buildUrl puts the trimmed url and board ids in the path and
 * the other settings in a form-encoded query, and loaded or added entries are stored as trimmed
 * strings.
 */
package kr.co.sysavan.ssboard;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoardConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Set<String> query(String url) {
        // Takes everything after the first '?' as a set of pairs, so parameter order does not
        // matter; with no '?', indexOf gives -1 and the whole url is split.
        return new HashSet<String>(Arrays.asList(url.substring(url.indexOf('?') + 1).split("&")));
    }

    @Test
    public void buildUrlPutsBoardInPathAndRestInQuery() {
        // setName(null) is expected to add no name pair, and the space and ampersand in the title
        // are encoded as + and %26.
        BoardConfig config = new BoardConfig().setUrl(" https://host/api ").setBoardSetUid(" s1 ").setBoardUid("b1")
                .setTitle("a b&c").setPlayerKey("p1").setName(null);
        // This key is expected to stay out of the query.
        config.put("overwriteuseragent", "true");
        String url = config.buildUrl(context);
        assertTrue(url, url.startsWith("https://host/api/s1/b1?"));
        assertEquals(new HashSet<String>(Arrays.asList("title=a+b%26c", "player_key=p1", "os=android",
                "os_ver=" + Build.VERSION.SDK_INT, "app_ver=1.0")), query(url));
        assertTrue(config.setOverview().buildUrl(context).startsWith("https://host/api/s1/b1/write?"));
        config.put("app_ver", "9.9");
        assertTrue(query(config.buildUrl(context)).contains("app_ver=9.9"));
    }

    @Test
    public void entriesAreTrimmedStrings() throws Exception {
        BoardConfig config = new BoardConfig();
        config.loadFromJson(new JSONObject("{\" url \": \" https://x \", \"count\": 5}"));
        config.putAll(Collections.singletonMap(" k ", " v "));
        assertEquals("https://x", config.get("url"));
        assertEquals("5", config.get("count"));
        assertEquals("v", config.get("k"));
    }
}
