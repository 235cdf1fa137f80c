// Stand-in for Minecraft's command source: name, op level, suppressed output.
package net.minecraft.commands;

public record CommandSourceStack(String name, int opLevel, boolean suppressedOutput) {
    /** withSuppressedOutput */
    public CommandSourceStack m_81324_() {
        return new CommandSourceStack(name, opLevel, true);
    }
}
