package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the server API: the base of a plug-in's main class, which the server creates from
 * plugin.yml. The plug-in's config is config.yml in its data folder, plugins/NAME/.
 */
public abstract class JavaPlugin implements Plugin {

    private File configFile;
    private Configuration config;

    /** Called by the server before the plug-in gets any command. */
    public void setDataFolder(File dataFolder) {
        configFile = new File(dataFolder, "config.yml");
    }

    /** The config, read from config.yml on first use; empty when there is no file yet. */
    public Configuration getConfig() {
        if (config == null) {
            config = Configuration.load(configFile);
        }
        return config;
    }

    /** Writes the config to config.yml. */
    public void saveConfig() {
        getConfig().save(configFile);
    }

    /** Runs a command that plugin.yml gives this plug-in. False makes the server send its usage. */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
