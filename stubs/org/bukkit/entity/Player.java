// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
    public final Set<String> permissions = new HashSet<>();
    public Inventory open;

    public Player(String name) {
        super(name);
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public UUID getUniqueId() {
        // Derived from the name, unlike Bukkit's stored player id.
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        sendMessage("opens " + inventory);
    }
}
