package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/** Stand-in for the server API: runs tasks on the server's main thread, counted in ticks. */
public interface BukkitScheduler {

    /** Runs the task once, that many ticks from now, on the thread that runs commands. */
    void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay);
}
