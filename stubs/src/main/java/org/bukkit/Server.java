package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in for the server API: the running game server. */
public interface Server {

    /** The online player of that name, ignoring case, or null. */
    Player getPlayer(String name);

    /** Sends the message to every online player and the console. */
    void broadcastMessage(String message);

    BukkitScheduler getScheduler();
}
