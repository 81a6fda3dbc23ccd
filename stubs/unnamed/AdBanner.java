package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the ad service's in-game dialog ad bands. It serves no ads: no ad is ever present,
 * both bands have height 0, and requests, clicks and painting do nothing.
 */
public final class AdBanner {

    public static boolean topPressed;
    public static boolean bottomPressed;

    public static void setBounds(int width, int height, int top, int bottom) {
    }

    public static void configure(int color) {
    }

    public static void paintTop(Graphics g) {
    }

    public static void paintBottom(Graphics g) {
    }

    public static int topHeight() {
        return 0;
    }

    public static int bottomHeight() {
        return 0;
    }

    public static boolean hasTopAd() {
        return false;
    }

    public static boolean hasBottomAd() {
        return false;
    }

    public static void setTopPressed(boolean pressed) {
        topPressed = pressed;
    }

    public static void setBottomPressed(boolean pressed) {
        bottomPressed = pressed;
    }

    public static void openTopAd() {
    }

    public static void openBottomAd() {
    }

    public static void requestAds() {
    }
}
