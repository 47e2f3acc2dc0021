/*
 * Plugin entry point: on enable it passes itself to the shared configuration's setup, then
 * registers the close listener and the backpack command executor, which both use that
 * configuration.
 */
package tech.evrivan.mrluzifer.free.backpacks.main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import tech.evrivan.mrluzifer.free.backpacks.cmd.BackpackCommand;
import tech.evrivan.mrluzifer.free.backpacks.config.FileManager;
import tech.evrivan.mrluzifer.free.backpacks.listener.PlayerCloseInventoryListener;

public class Main extends JavaPlugin {
    FileManager fm = FileManager.getInstance();

    @Override
    public void onEnable() {
        fm.setup(this);
        Bukkit.getPluginManager().registerEvents(new PlayerCloseInventoryListener(), this);
        this.getCommand("backpack").setExecutor(new BackpackCommand());
    }

    @Override
    public void onDisable() {
    }
}
