// Stand-in for Minecraft's commands: a dispatcher holding say and me.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands(MinecraftServer server) {
        dispatcher.register("say", source -> source.opLevel() >= 2,
                (source, text) -> server.m_213846_(Component.m_237113_("[" + source.name() + "] " + text)));
        dispatcher.register("me", source -> true,
                (source, text) -> server.m_213846_(Component.m_237113_("* " + source.name() + " " + text)));
    }

    /** getDispatcher */
    public CommandDispatcher<CommandSourceStack> m_82094_() {
        return dispatcher;
    }

    /** performCommand */
    public void m_242674_(ParseResults<CommandSourceStack> parse, String command) {
        // A missing or forbidden command throws here, whereas Minecraft's performCommand sends the
        // error to the command source.
        if (parse.command() == null) {
            throw new IllegalArgumentException(command);
        }
        parse.command().run();
    }
}
