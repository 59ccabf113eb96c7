/*
 * Picks a market from the end of a cmsId and turns a market into its lower-case name.
 */
package kr.co.sysavan.sspatcher;

import java.util.Locale;

public class MarketResolver {

    public enum Market { GOOGLE, ONESTORE }

    public static Market resolve(String cmsId) {
        for (Market market : Market.values()) {
            // The match ignores case: "1234_onestore" gives ONESTORE, and endings that match
            // nothing fall to GOOGLE.
            if (cmsId.toUpperCase(Locale.ROOT).endsWith(market.name()))
                return market;
        }
        return Market.GOOGLE;
    }

    public static String resolve(Market market) {
        return market.name().toLowerCase(Locale.ROOT);
    }
}
