/*
 * On each player respawn it runs the configured server-sourced commands, then the player-sourced
 * ones. If GameStages integration is on, it then runs every stage entry whose stage the player
 * holds. It reads the static lists that Config fills at load, so the config must have loaded
 * before a respawn.
 */
package com.solnonor.onrespawncommands;

import com.google.gson.JsonObject;

import net.darkhax.gamestages.GameStageHelper;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = OnRespawnCommandsMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventHandler {
    @SubscribeEvent
    public static void onRespawn(final PlayerEvent.PlayerRespawnEvent e) {
        ServerPlayer serverPlayer = (ServerPlayer)e.getEntity();

        Helper.executeServerCommands(serverPlayer, Config.commandsToExecuteByServer, false);
        Helper.executeServerCommands(serverPlayer, Config.commandsToExecuteAsPlayer, true);

        if (OnRespawnCommandsMod.IS_GAME_STAGES_ENABLED) {

            // Entries are checked in list order, so a player holding two listed stages runs both
            // sets, first entry first.
            for (JsonObject gameStageJson : Config.gameStageCommandsJson) {
                String gameStage = gameStageJson.get("gameStageName").getAsString();
                if (GameStageHelper.hasStage(serverPlayer, gameStage)) {
                    Helper.executeGameStageCommands(serverPlayer, gameStageJson);
                }
            }
        }
    }
}
