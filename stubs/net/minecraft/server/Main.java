// Stand-in for a Forge dedicated server: loads the mod and its config, respawns one player.
package net.minecraft.server;

import com.solnonor.onrespawncommands.Config;
import com.solnonor.onrespawncommands.EventHandler;
import com.solnonor.onrespawncommands.OnRespawnCommandsMod;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
    /**
     * Unlike Minecraft's dedicated-server Main, this takes a world folder, a player name and stage
     * names, and gives that player op level 0.
     */
    public static void main(String[] args) throws Exception {
        ModList.get().mods().add("gamestages");
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(OnRespawnCommandsMod.MOD_ID);
        new OnRespawnCommandsMod(context);
        context.getModEventBus().register(Config.class);
        MinecraftForge.EVENT_BUS.register(EventHandler.class);
        context.loadConfig(Files.createDirectories(Path.of(args[0], "serverconfig")));

        Set<String> stages = Set.copyOf(List.of(args).subList(2, args.length));
        ServerPlayer player = new ServerPlayer(new MinecraftServer(), args[1], 0, stages);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
    }
}
