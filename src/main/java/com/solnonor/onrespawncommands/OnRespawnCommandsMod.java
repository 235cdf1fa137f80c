package com.solnonor.onrespawncommands;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * Forge constructs this class for the mod whose id equals MOD_ID.
 */
@Mod(OnRespawnCommandsMod.MOD_ID)
public class OnRespawnCommandsMod {
    public static final String MOD_ID = "onrespawncommands";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Stays null until the constructor runs, so reading it earlier and unboxing it would throw.
     */
    protected static Boolean IS_GAME_STAGES_ENABLED;

    public OnRespawnCommandsMod(FMLJavaModLoadingContext context) {
        // Register the config file
        context.registerConfig(ModConfig.Type.SERVER, Config.SPEC);

        // Register ourselves for server and other game events we are interested in.
        MinecraftForge.EVENT_BUS.register(this);

        // Check for GameStages
        IS_GAME_STAGES_ENABLED = ModList.get().isLoaded("gamestages");
    }
}
