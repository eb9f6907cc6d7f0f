package org.bukkit.plugin;

/** Stand-in for the server API: a loaded plug-in, as the scheduler knows it. */
public interface Plugin {
}
