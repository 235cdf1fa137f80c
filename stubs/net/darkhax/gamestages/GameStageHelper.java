// Stand-in for GameStages: the stages the server gave the player.
package net.darkhax.gamestages;

import net.minecraft.server.level.ServerPlayer;

public class GameStageHelper {
    public static boolean hasStage(ServerPlayer player, String stage) {
        return player.stages().contains(stage);
    }
}
