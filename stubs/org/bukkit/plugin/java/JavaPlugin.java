// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;

import org.bukkit.command.Command;

public class JavaPlugin {
    public final Map<String, Command> commands = new HashMap<>();
    public File dataFolder;

    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * Bukkit returns a PluginCommand here.
     */
    public Command getCommand(String name) {
        return commands.get(name);
    }

    public File getDataFolder() {
        return dataFolder;
    }
}
