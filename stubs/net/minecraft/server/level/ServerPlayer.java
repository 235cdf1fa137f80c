// Stand-in for Minecraft's player: server, name, op level and game stages.
package net.minecraft.server.level;

import java.util.Set;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public record ServerPlayer(MinecraftServer server, String name, int opLevel, Set<String> stages) {
    /** getServer */
    public MinecraftServer m_20194_() {
        return server;
    }

    /** createCommandSourceStack */
    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(name, opLevel, false);
    }

    /** getName */
    public Component m_7755_() {
        return Component.m_237113_(name);
    }
}
