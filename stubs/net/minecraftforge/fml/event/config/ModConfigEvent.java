// Stand-in for Forge's event that a mod's config is loaded.
package net.minecraftforge.fml.event.config;

public class ModConfigEvent {}
