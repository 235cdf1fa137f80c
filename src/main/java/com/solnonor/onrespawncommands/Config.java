/*
 * Declares a Forge config spec with three string lists and copies them into public static fields
 * when the mod-bus config event fires. The first two lists hold commands to run on respawn, one
 * sourced from the server and one from the player. The third holds JSON object strings that a
 * validator parses at load time and that onLoad parses into JsonObjects. The static fields stay
 * null until onLoad runs, and every value must be defined on the builder before SPEC is built.
 */
package com.solnonor.onrespawncommands;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = OnRespawnCommandsMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    /**
     * Element validator for both plain command lists; it checks only the type, so an empty string
     * passes.
     */
    private static boolean isValidString(final Object obj) {
        return obj instanceof String;
    }

    /**
     * Accepts any string Gson can parse as JSON, whatever its top-level type. A parse exception or
     * a non-string element yields false.
     */
    private static boolean isValidJson(final Object obj) {
        if (obj instanceof String jsonString) {
            try{
                JsonParser.parseString(jsonString);
                return true;
            } catch(Exception ex) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * One builder is shared by all three defineList calls, and static initializers run top to
     * bottom, so SPEC must stay declared after them.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> COMMANDS_TO_EXECUTE_BY_SERVER = BUILDER
            .comment("A list of commands that the server should execute for the player when they respawn. Player op levels are not checked.\n" +
                    "For this, you don't need to escape the double quotes by adding a \\ in front of the String, as this is just a simple String.\n" +
                    "Examples: [\"tp @s {your_x} {your_y} {your_z}\", \"execute as @s run {your_command}\"]")
            .defineList("commandsToExecuteByServer", List.of("examplecommand"), Config::isValidString);

    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> COMMANDS_TO_EXECUTE_AS_PLAYER = BUILDER
            .comment("A list of commands that the player executes when they respawn. Player op levels are checked. \n" +
                    "You don't need to escape the double quotes for this either\n" +
                    "Example (this command doesn't exist in Vanilla): [\"home\"]")
            .defineList("commandsToExecuteAsPlayer", List.of("examplecommand"), Config::isValidString);

    /**
     * EventHandler and Helper read the keys gameStageName, serverSideCommands and
     * playerSideCommands from each parsed entry.
     */
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> GAME_STAGE_COMMANDS = BUILDER
            .comment("If a player has a specific GameStage, they will execute the commands associated with each GameStage, " +
                    "the same way as the rules above. \n" +
                    "I highly recommend editing this with the JSONinja plugin in IntelliJ.\n" +
                    "Make sure this is a list of JSON object strings, that is a list of strings starting with { and ending with }. \n" +
                    "Remember to escape double quotation marks, and have the keys: gameStageName, serverSideCommands, and playerSideCommands.")
            .defineList("gameStageCommands", List.of(
                    "{\"gameStageName\":\"stage1\",\"serverSideCommands\":[\"command1\",\"command2\",\"command3\"]," +
                    "\"playerSideCommands\":[\"commandA\",\"commandB\",\"commandC\"]}"),
                Config::isValidJson);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static List<String> commandsToExecuteByServer;
    public static List<String> commandsToExecuteAsPlayer;
    /**
     * Parsed once per load, so respawn handling reads ready JsonObjects instead of re-parsing
     * strings.
     */
    public static List<JsonObject> gameStageCommandsJson;

    /**
     * ModConfigEvent covers both loading and reloading, and each run replaces all three fields
     * with new lists rather than editing the old ones.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        // Copying into an ArrayList turns the wildcard-typed list into a plain List<String>.
        commandsToExecuteByServer = new ArrayList<>(COMMANDS_TO_EXECUTE_BY_SERVER.get());
        commandsToExecuteAsPlayer = new ArrayList<>(COMMANDS_TO_EXECUTE_AS_PLAYER.get());
        // toList returns an unmodifiable list, and getAsJsonObject throws if an element is valid
        // JSON but not an object.
        gameStageCommandsJson = GAME_STAGE_COMMANDS.get().stream().
                map(jsonString -> JsonParser.parseString(jsonString).getAsJsonObject()).toList();
    }
}
