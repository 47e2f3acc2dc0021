// Stand-in for the Bukkit API.
package org.bukkit.command;

public class Command {
    public String name, usage;
    public CommandExecutor executor;

    public String getName() {
        return name;
    }

    /**
     * Bukkit declares setExecutor on PluginCommand, not Command.
     */
    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
