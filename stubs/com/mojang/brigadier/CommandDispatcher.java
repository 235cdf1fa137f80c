// Stand-in for Brigadier's dispatcher: finds a command by its first word, if its source may run it.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final Map<String, Predicate<S>> requirements = new HashMap<>();
    private final Map<String, BiConsumer<S, String>> commands = new HashMap<>();

    public void register(String name, Predicate<S> requirement, BiConsumer<S, String> command) {
        requirements.put(name, requirement);
        commands.put(name, command);
    }

    public ParseResults<S> parse(String command, S source) {
        String[] words = (command + " ").split(" ", 2);
        BiConsumer<S, String> found = commands.get(words[0]);
        return new ParseResults<>(found == null || !requirements.get(words[0]).test(source)
                ? null : () -> found.accept(source, words[1].trim()));
    }
}
