/*
 * Runs lists of command strings for a player through the server's Brigadier dispatcher, and turns
 * one game-stage JSON entry into two such lists. executeServerCommands picks the command source:
 * the player's own when permissions matter, the server's otherwise, with a silenced copy used in
 * both cases. executeGameStageCommands pulls out serverSideCommands and playerSideCommands and
 * runs them in that order through the same method.
 */
package com.solnonor.onrespawncommands;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class Helper {
    /**
     * With needPerms true, commands run as the player so their permission level applies; with
     * false, they run as the server. Each command is parsed and executed on its own.
     */
    protected static void executeServerCommands(ServerPlayer player, List<String> commands, boolean needPerms) {
        // get the MinecraftServer instance
        MinecraftServer server = player.m_20194_();
        if (server == null) {
            return; // server doesn't exist, so don't execute
        }

        CommandDispatcher<CommandSourceStack> dispatcher = server.m_129892_().m_82094_();
        // silence server command output
        CommandSourceStack source = (needPerms) ? player.m_20203_() : server.m_129893_();
        CommandSourceStack silentSource = source.m_81324_();

        for (String commandString : commands) {
            // execute commands here
            try {
                // Done only for server-sourced commands, where @s would refer to the server source
                // instead of the player. For a player named PlayerOne, "tp @s 0 64 0" becomes "tp
                // PlayerOne 0 64 0".
                if (commandString.contains("@s") && !needPerms) {
                    // replace the character to the player's name
                    commandString = commandString.replaceAll("@s", player.m_7755_().getString());
                }
                // Parsing against silentSource binds the source that execution then uses.
                ParseResults<CommandSourceStack> parseResults = dispatcher.parse(commandString, silentSource);
                server.m_129892_().m_242674_(parseResults, commandString);
            } catch (Exception e) {
                // Caught per command, so one failing string does not stop the rest of the list.
                // The message shows the command after any @s substitution.
                server.m_213846_(Component.m_237113_("Failed to execute server command: " + commandString));
            }
        }
    }

    /**
     * Server-side commands finish before player-side ones start, and every array element must be a
     * JSON string for getAsString.
     */
    protected static void executeGameStageCommands(ServerPlayer player, JsonObject gameStageJson) {
        // add 10 milliseconds buffer
        try {
            Thread.sleep(10);
            List<String> serverSideCommands = new ArrayList<>();
            JsonArray serverSideCommandsJson = gameStageJson.getAsJsonArray("serverSideCommands");
            for (JsonElement jsonElement : serverSideCommandsJson) {
                serverSideCommands.add(jsonElement.getAsString());
            }
            Helper.executeServerCommands(player, serverSideCommands, false);

            List<String> playerSideCommands = new ArrayList<>();
            JsonArray playerSideCommandsJson = gameStageJson.getAsJsonArray("playerSideCommands");
            for (JsonElement jsonElement : playerSideCommandsJson) {
                playerSideCommands.add(jsonElement.getAsString());
            }
            Helper.executeServerCommands(player, playerSideCommands, true);
        } catch(InterruptedException e) {
            // Restores the interrupt flag so callers can still see it. An interrupted sleep skips
            // both lists for this entry.
            Thread.currentThread().interrupt();
            System.err.println("Thread was interrupted during sleep.");
        }

    }
}
