// Stand-in for Forge's @Mod and @Mod.EventBusSubscriber.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        String modid();

        Bus bus();

        enum Bus { FORGE, MOD }
    }
}
