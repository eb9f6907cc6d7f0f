package org.bukkit;

/**
 * Stand-in for the server API: chat format codes. Each one's text is the section sign and its
 * code character, which the game client reads as a colour or style for the text after it.
 */
public enum ChatColor {
    GOLD('6'), GREEN('a'), RED('c'), YELLOW('e'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
