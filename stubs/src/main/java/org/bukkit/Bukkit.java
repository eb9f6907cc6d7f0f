package org.bukkit;

/** Stand-in for the server API: the static way in to the running server. */
public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /** Called by the server once, as it starts. */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }
}
