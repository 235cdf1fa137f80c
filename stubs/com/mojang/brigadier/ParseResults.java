// Stand-in for Brigadier's parse results: the command found, or null.
package com.mojang.brigadier;

public record ParseResults<S>(Runnable command) {}
