// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;

import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    public static final List<Listener> listeners = new ArrayList<>();

    public static Inventory createInventory(Object owner, int size, String title) {
        // Ignores the owner argument, which Bukkit keeps as the holder.
        return new Inventory(size, title);
    }

    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }
}
