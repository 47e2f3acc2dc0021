/*
 * Writes each backpack back to the shared configuration when a player closes it. The three sizes
 * are recognised only by the green titles the command gives them. Each slot is stored under the
 * player's UUID followed by the slot number. Every handler runs for every inventory close, returns
 * at once unless the title matches, and then saves the file.
 */
package tech.evrivan.mrluzifer.free.backpacks.listener;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import tech.evrivan.mrluzifer.free.backpacks.config.FileManager;

public class PlayerCloseInventoryListener implements Listener {

    FileManager fm = FileManager.getInstance();

    @EventHandler
    public void onBInvClose(InventoryCloseEvent e){
        if(!e.getInventory().getTitle().equalsIgnoreCase(ChatColor.GREEN + "Big Backpack")) return;
        Inventory inv = e.getInventory();
        // Removes the whole player section first, so only slots that now hold items are written
        // back.
        fm.getConfig().set(e.getPlayer().getUniqueId().toString(), null);
        // 0 to 26 covers all 27 slots.
        for(int i = 0; i <= 26; i++){
            ItemStack item = inv.getItem(i);
            if(item == null || item.getType() == Material.AIR)
                continue;
            fm.getConfig().set(e.getPlayer().getUniqueId().toString() + "." + i, item);
        }
        try {
            fm.saveConfig();
        } catch (IOException e1) {
            // A failed write is only printed; the in-memory config still holds the new contents.
            e1.printStackTrace();
        }
    }

    @EventHandler
    public void onMInvClose(InventoryCloseEvent e){
        if(!e.getInventory().getTitle().equalsIgnoreCase(ChatColor.GREEN + "Medium Backpack")) return;
        Inventory inv = e.getInventory();
        for(int i = 0; i <= 17; i++){
            ItemStack item = inv.getItem(i);
            // Setting a path to null removes it, so an emptied slot among 0 to 17 loses its old
            // item in the config.
            if(item == null || item.getType() == Material.AIR)
                item = null;
            fm.getConfig().set(e.getPlayer().getUniqueId().toString() + "." + i, item);
        }
        try {
            fm.saveConfig();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    @EventHandler
    public void onSInvClose(InventoryCloseEvent e){
        if(!e.getInventory().getTitle().equalsIgnoreCase(ChatColor.GREEN + "Small Backpack")) return;
        Inventory inv = e.getInventory();
        for(int i = 0; i <= 8; i++){
            ItemStack item = inv.getItem(i);
            if(item == null || item.getType() == Material.AIR)
                item = null;
            fm.getConfig().set(e.getPlayer().getUniqueId().toString() + "." + i, item);
        }
        try {
            fm.saveConfig();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }
}
