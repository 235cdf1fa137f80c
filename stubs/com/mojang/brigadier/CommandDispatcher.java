// Stand-in for Brigadier's dispatcher: finds a command by its first word, if its source may run it.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private record Node<S>(Predicate<S> requirement, BiConsumer<S, String> command) {}

    private final Map<String, Node<S>> nodes = new HashMap<>();

    public void register(String name, Predicate<S> requirement, BiConsumer<S, String> command) {
        nodes.put(name, new Node<>(requirement, command));
    }

    /**
     * Unlike Brigadier, only the first word is matched.
     */
    public ParseResults<S> parse(String command, S source) {
        String[] words = (command + " ").split(" ", 2);
        Node<S> node = nodes.get(words[0]);
        return new ParseResults<>(node == null || !node.requirement().test(source)
                ? null : () -> node.command().accept(source, words[1].trim()));
    }
}
