// Stand-in for Forge's mod loading context: the mod's bus and config.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class FMLJavaModLoadingContext {
    private final String modId;
    private final EventBus modEventBus = new EventBus();
    private ForgeConfigSpec spec;
    private String fileName;

    public FMLJavaModLoadingContext(String modId) {
        this.modId = modId;
    }

    public EventBus getModEventBus() {
        return modEventBus;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        this.spec = spec;
        fileName = modId + "-" + type.name().toLowerCase() + ".toml";
    }

    public void loadConfig(Path folder) throws ReflectiveOperationException {
        spec.load(folder.resolve(fileName));
        // Forge posts ModConfigEvent.Loading carrying the config, whereas this stub posts a plain
        // ModConfigEvent.
        modEventBus.post(new ModConfigEvent());
    }
}
