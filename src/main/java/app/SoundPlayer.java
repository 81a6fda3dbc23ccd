package app;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Simple sound loader and player helper backed by MIDP MMAPI.
 */
final class SoundPlayer {

    /**
     * Slot i holds /sound/i.mp3, for i from 0 to 2.
     */
    protected Player[] players;

    /**
     * Creates a player holder using the parent game reference.
     */
    public SoundPlayer(GameCanvas parent) {
        players = new Player[3];
    }

    /**
     * Plays a loaded sound once.
     */
    public static void play(Player player, int loopCount) {
        // The loopCount argument is not used; each call sets one loop and plays once.
        try {
            if (player == null) {
                return;
            }
            player.stop();
            player.setLoopCount(1);
            player.start();
        } catch (Exception e) {
            System.out.println("play ex ==> " + e);
        }
    }

    /**
     * Stops current playback.
     */
    public static void stop(Player player) {
        if (player != null) {
            try {
                player.stop();
            } catch (Exception e) {
                System.out.println("stop ex==> " + e);
            }
        }
    }

    /**
     * Loads preset audio files from /sound/*.mp3.
     */
    public final void loadSounds() {
        try {
            // Only null slots are created, so a later call retries the sounds that failed. An
            // exception skips every slot after the failing one.
            for (int index = 0; index < this.players.length; index++) {
                if (this.players[index] == null) {
                    this.players[index] =
                            Manager.createPlayer(this.getClass().getResourceAsStream(
                                    "/sound/" + index + ".mp3"), "audio/mp3");

                    // Proceed only if created.
                    if (this.players[index] != null) {
                        this.players[index].setLoopCount(1);
                        // Realizing and prefetching up front keeps that work out of the first play
                        // call.
                        this.players[index].realize();
                        this.players[index].prefetch();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("MediaException in my sound ==>" + e);
        }
    }
}
