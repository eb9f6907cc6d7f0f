package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** Stand-in for the server API: a player who is online. */
public interface Player extends CommandSender {

    /** Disconnects the player, showing them the reason. */
    void kickPlayer(String reason);

    /** Adds the player's name to the server's ban list, or removes it. */
    void setBanned(boolean banned);
}
