package promo;

import com.alritor.module_configurations.MegaConfig;

/**
 * The promo offered while nothing is purchased: its four texts (title, message, accept and decline
 * buttons), the delay between offers and how many were shown.
 */
public final class PromoConfig {
    /**
     * The wait between two offers, in milliseconds, passed to postDelayed.
     */
    public int delayMillis;
    /**
     * Raised by DelayedTask for each shown offer and compared with its limit.
     */
    public int count;
    public MegaConfig context;
    public String firstLine, secondLine, thirdLine, fourthLine;
}
