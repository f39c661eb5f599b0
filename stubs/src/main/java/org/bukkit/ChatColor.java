/* Stand-in for the Bukkit server API: the chat colours and formats the plug-in uses, each written as § and its code. */
package org.bukkit;

public enum ChatColor {
    AQUA('b'), GOLD('6'), BOLD('l'), GRAY('7'), ITALIC('o');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
