/*
 * Holds seven int constants named after view ids. Their values rise by one in alphabetical name
 * order, from gtm_analytics to imgview_star.
 */
package com.ralvitix.all.phone.backup.app;

public final class ViewIds {
    public static final int gtm_analytics = 2131034112;
    public static final int imgview_diamond = 2131034113;
    public static final int imgview_heart = 2131034114;
    public static final int imgview_hexagon = 2131034115;
    public static final int imgview_octogon = 2131034116;
    public static final int imgview_pentagon = 2131034117;
    public static final int imgview_star = 2131034118;
}
