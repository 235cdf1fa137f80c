// Stand-in for Minecraft's server: its commands, command source and console.
package net.minecraft.server;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class MinecraftServer {
    private final Commands commands = new Commands(this);

    /** getCommands */
    public Commands m_129892_() {
        return commands;
    }

    /** createCommandSourceStack */
    public CommandSourceStack m_129893_() {
        return new CommandSourceStack("Server", 4, false);
    }

    /** sendSystemMessage */
    public void m_213846_(Component message) {
        System.out.println(message.getString());
    }
}
