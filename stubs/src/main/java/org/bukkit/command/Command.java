package org.bukkit.command;

/** Stand-in for the server API: a command that a plug-in lists in its plugin.yml. */
public class Command {

    private final String name;
    private final String usage;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    /** The registered name, whatever label was typed. */
    public String getName() {
        return name;
    }

    /** Sent to the sender when the plug-in's onCommand returns false. */
    public String getUsage() {
        return usage;
    }
}
