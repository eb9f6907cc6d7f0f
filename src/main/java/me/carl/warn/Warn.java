/*
 * Handles a /warn command that keeps a per-player warning count in the plugin's configuration and
 * kicks the player once that count has reached 3. onCommand checks the command name and the
 * warn.warn permission, resolves the first argument to an online player, and joins the remaining
 * arguments into a reason. The count is read from the config under the player's name: no entry
 * becomes 1, 1 becomes 2, and 2 becomes 3, each written back and saved. A stored value from 3 to
 * 51 leaves the config untouched and instead broadcasts the kick, kicks the player with the reason
 * and clears the ban flag. The class has no fields, so the saved config is the only thing that
 * carries a count from one call to the next.
 */
package me.carl.warn;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin declares no fields and no enable or disable hooks. A command declared for this plugin
 * with no other executor falls back to the plugin itself, so onCommand is the entry point.
 * getConfig and saveConfig come from JavaPlugin and work on the plugin's own config.yml.
 */
public class Warn extends JavaPlugin {

    /**
     * Returns true for every path of the warn command, including a denied permission and a missing
     * player, so Bukkit never prints the command's usage text for it. It returns false only for a
     * command with another name. The per-player count is read here and written back here, and no
     * other method touches it.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // cmd.getName() is the registered command name, not the label that was typed
        // (commandLabel), so any alias of the command also lands here, and the comparison ignores
        // case.
        if (cmd.getName().equalsIgnoreCase("warn")) {
            // A sender without warn.warn falls through to the final return true near the end, with
            // no message, so the denial is silent.
            if (sender.hasPermission("warn.warn")) {
                // target has no initializer and is assigned exactly once below. That keeps it
                // effectively final, which the anonymous Runnable in the 51 branch needs in order
                // to capture it.
                Player target;
                // One argument (a name with no reason) or none at all both show the usage line and
                // stop. For example, "/warn p1" gives args.length 1, which is less than 2.
                if (args.length < 2) {
                    // The empty string after the first ChatColor turns the expression into string
                    // concatenation, so each following ChatColor appends its formatting code
                    // through toString instead of failing to compile as enum + enum.
                    sender.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD + ChatColor.GOLD + ">> " + ChatColor.RED + "/warn <player>" + " " + "<reason>");
                    return true;
                }

                // Always true at this point, because any shorter argument list has already
                // returned above.
                if (args.length >= 2) {
                    // args[0] is looked up among the players currently online. An offline or
                    // unknown name gives null, which is handled right below.
                    target = Bukkit.getServer().getPlayer(args[0]);
                    if (target == null) {
                        // The name is echoed back exactly as typed, since no Player object exists
                        // to supply a proper name.
                        sender.sendMessage(ChatColor.GOLD + "" + ChatColor.GOLD + ">> " + ChatColor.RED + "Could not find player " + args[0]);
                        return true;
                    }
                    // Collects the reason from every argument after the player name. It is shown
                    // to sender and target, broadcast, and used as the kick message.
                    String msg = "";
                    // The loop starts at index 1 so the player name in args[0] is left out. Each
                    // word gets a trailing space, so "/warn p1 spam again" yields "spam again ",
                    // always ending in a space.
                    for (int i = 1; i < args.length; i++) {
                        msg += args[i] + " ";
                    }

                    // The key is the resolved player's name, not args[0] as typed, so every
                    // warning for one player uses one entry. get returns null when the key is
                    // absent, which marks a player with no warning yet.
                    Object level = getConfig().get(target.getName());

                    // First warning for this player: both sides are told the reason, the count is
                    // stored as 1, and the target is told 3 warnings remain.
                    if (level == null) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        // set only changes the in-memory config. saveConfig below is what writes
                        // it to the file, so the count outlasts a restart or reload.
                        getConfig().set(target.getName(), 1);
                        // The remaining number shown equals 4 minus the value just stored: storing
                        // 1 says 3 left, storing 2 says 2, storing 3 says 1, and the next warning
                        // after that kicks.
                        target.sendMessage("You have 3 warning's left!");
                        // Saving happens after the set so the file holds the new count. Without
                        // this call the value would be lost if the config were reloaded from disk
                        // before anything else saved it.
                        saveConfig();
                        // Returning here stops the lookup below, which would otherwise call
                        // toString on the null level.
                        return true;
                    }

                    // toString followed by parseInt accepts both an integer stored by set above
                    // and a numeric string in the file. A non-numeric value throws
                    // NumberFormatException out of onCommand before any message is sent or
                    // anything is written.
                    int count = Integer.parseInt(level.toString());

                    // Second warning: 1 becomes 2 and the target hears that 2 remain. The early
                    // return keeps the later branches from also testing the old count.
                    if (count == 1) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        getConfig().set(target.getName(), 2);
                        target.sendMessage("You have 2 warning's left!");
                        saveConfig();
                        return true;
                    }

                    // Third warning: 2 becomes 3 and the target hears that 1 remains. This is the
                    // last branch that writes to the config.
                    if (count == 2) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        getConfig().set(target.getName(), 3);
                        target.sendMessage("You have 1 warning's left!");
                        saveConfig();
                        return true;
                    }

                    // Fourth and later warnings: a count of 3 is never raised, so every further
                    // /warn on this player lands here again and kicks again. There is no return,
                    // so control runs through the remaining tests, which all fail, and reaches the
                    // shared return true after the chain.
                    if (count == 3) {
                        // Both personal messages are sent before the kick, while the target is
                        // still connected to receive theirs.
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        // The broadcast reaches every online player, including the sender and the
                        // target, with the reason in bold red after the yellow text.
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        // kickPlayer disconnects the target and shows msg, trailing space
                        // included, as the disconnect reason.
                        target.kickPlayer(msg);
                        // Runs after the kick and sets the ban flag to false, so the kick leaves
                        // the player able to reconnect. The warning count in the config stays at
                        // 3.
                        target.setBanned(false);
                    }

                    // This method writes only 1, 2 and 3, so this branch and those up to 51 run
                    // only when the config already holds that number. Each does exactly what the
                    // branch for 3 does.
                    if (count == 4) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    // Because no kick branch changes count, at most one of these separate if tests
                    // can match in a call, even though every test after the matching one is still
                    // evaluated.
                    if (count == 5) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 6) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 7) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 8) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 9) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    // The kick branches differ only in the number tested, so a change to the kick
                    // messages or steps has to be repeated in each branch to keep every count
                    // behaving alike.
                    if (count == 10) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 11) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 12) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 13) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 14) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 15) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 16) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 17) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 18) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 19) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    // Like the other values above 3, 20 can only come from the saved config, and
                    // after this branch the stored value is still 20, so the next warning for this
                    // player lands here again.
                    if (count == 20) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 21) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 22) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 23) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 24) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 25) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 26) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 27) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 28) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 29) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 30) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 31) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 32) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        // kickPlayer here runs after the broadcast, as in every kick branch, so
                        // the broadcast line names a player who is still online when it is sent.
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }
                    if (count == 33) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }
                    if (count == 34) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }
                    if (count == 35) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }
                    if (count == 36) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }
                    if (count == 37) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }
                    if (count == 38) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }
                    if (count == 39) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }
                    if (count == 40) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }
                    if (count == 41) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }
                    if (count == 42) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }
                    if (count == 43) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }
                    if (count == 44) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }
                    if (count == 45) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 46) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }
                    if (count == 47) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 48) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    if (count == 49) {
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    // 50 is the last value handled exactly like 3. Only the branch for 51 adds a
                    // delayed step.
                    if (count == 50){
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        target.setBanned(false);
                    }

                    // The branch for 51 repeats the kick steps, then schedules a second reset of
                    // the ban flag, and is the only kick branch with its own return.
                    if (count == 51){
                        sender.sendMessage(ChatColor.RED + "You have warned " + " " + target.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        target.sendMessage(ChatColor.RED + "You have been warned by " + sender.getName() + ChatColor.RED + " for the reason " + ChatColor.RED + msg);
                        Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + target.getName() + " has exceeded their warnings and has been kicked by " + sender.getName() + ChatColor.YELLOW + " Reason: " + ChatColor.RED + ChatColor.BOLD + msg);
                        target.kickPlayer(msg);
                        // The flag is cleared right after the kick as in the other branches, and
                        // then once more by the task scheduled below.
                        target.setBanned(false);
                        // Clears the ban flag again after 100 ticks
                        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                            // scheduleSyncDelayedTask runs this on the server's main thread once
                            // the delay of 5L * 20L has passed, which is 5 seconds at the standard
                            // 20 ticks per second. The this argument ties the task to this plugin.
                            public void run() {
                                // target is the Player object captured from this call, still
                                // referenced after the player has been kicked, and the flag is set
                                // through that same object.
                                target.setBanned(false);
                            }
                        }, 5L * 20L);
                        // Ends the call directly, whereas counts 3 to 50 leave their branch and
                        // reach the shared return after the chain.
                        return true;
                    }

                }
                // Reached after a kick branch for 3 to 50, which does not return on its own. Also
                // reached when the stored count matches no branch: below 1 or above 51. In those
                // cases the sender gets no message and the config is not changed.
                return true;
            }
            // Reached when the sender lacks warn.warn. Returning true keeps Bukkit from printing
            // the usage text, so the sender sees nothing.
            return true;
        }
        // Any other command routed to this plugin is reported as not handled. For a command
        // registered to this plugin, Bukkit then shows that command's usage text.
        return false;
    }
}
