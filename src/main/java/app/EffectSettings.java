package app;

/**
 * Whether GameCanvas paints the effects of popped tiles. Nothing offers a switch, so it is on.
 */
final class EffectSettings {

    static boolean enabled = true;
}
