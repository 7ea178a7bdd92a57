// Stand-in for ExoPlayer internal (the player holder of ExoPlayerImpl listeners).
package player;

public final class PlayerWrapper {
    public static final class Player {
        public MediaDetails mediaDetails;
    }

    public Player player = new Player();
}
