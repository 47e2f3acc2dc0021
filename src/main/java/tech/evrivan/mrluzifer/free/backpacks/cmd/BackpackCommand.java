/*
 * Opens a per-player backpack inventory for the backpack command and fills it from the shared
 * configuration. The size comes from the first permission the player holds among big (27 slots),
 * medium (18) and small (9). Saved items sit under the player's UUID, with each child key a slot
 * number and each value an item stack. The close listener matches these exact titles to write the
 * contents back, so a title change here must be made there too.
 */
package tech.evrivan.mrluzifer.free.backpacks.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import tech.evrivan.mrluzifer.free.backpacks.config.FileManager;

public class BackpackCommand implements CommandExecutor {

    /**
     * Obtained the same way as in the listener and the plugin class; the plugin calls setup on it
     * before registering this executor.
     */
    FileManager fm = FileManager.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders take the else branch and get false.
        if(sender instanceof Player){
            Player player = (Player) sender;
            // Any other command name routed here returns false with no message.
            if(command.getName().equalsIgnoreCase("backpack")){
                // Tiers are tested largest first, so a player holding several backpack permissions
                // gets the biggest one.
                if(player.hasPermission("backpack.big")){
                    Inventory inv = Bukkit.createInventory(null, 27, ChatColor.GREEN + "Big Backpack");
                    // Skips loading for players who have never saved, whose section would be
                    // missing.
                    if(fm.getConfig().contains(player.getUniqueId().toString())){
                        for(String key : fm.getConfig().getConfigurationSection(player.getUniqueId().toString()).getKeys(false)){
                            ItemStack i = fm.getConfig().getItemStack(player.getUniqueId().toString() + "." + key);
                            // addItem puts each stack into the first slot that can take it, so
                            // items are packed from slot 0 rather than restored to their saved
                            // slot numbers.
                            inv.addItem(i);
                        }
                    }
                    player.openInventory(inv);
                    return true;
                }else if(player.hasPermission("backpack.medium")){
                    Inventory inv = Bukkit.createInventory(null, 18, ChatColor.GREEN + "Medium Backpack");
                    if(fm.getConfig().contains(player.getUniqueId().toString())){
                        for(String key : fm.getConfig().getConfigurationSection(player.getUniqueId().toString()).getKeys(false)){
                            ItemStack i = fm.getConfig().getItemStack(player.getUniqueId().toString() + "." + key);
                            // Keys are parsed as slot numbers; a stack saved at slot 18 or above
                            // stays in the config but is not shown.
                            if(Integer.parseInt(key) < 18) inv.addItem(i);
                        }
                    }
                    player.openInventory(inv);
                    return true;
                }else if(player.hasPermission("backpack.small")){
                    Inventory inv = Bukkit.createInventory(null, 9, ChatColor.GREEN + "Small Backpack");
                    if(fm.getConfig().contains(player.getUniqueId().toString())){
                        for(String key : fm.getConfig().getConfigurationSection(player.getUniqueId().toString()).getKeys(false)){
                            ItemStack i = fm.getConfig().getItemStack(player.getUniqueId().toString() + "." + key);
                            // Only keys 0 to 8 fit this 9-slot inventory.
                            if(Integer.parseInt(key) < 9) inv.addItem(i);
                        }
                    }
                    player.openInventory(inv);
                    return true;
                }else{
                    player.sendMessage("Do not have Pemissions to do that!");
                    // Returning false also makes Bukkit show the command's usage text.
                    return false;
                }
            }

        }else{
            sender.sendMessage("Player only Command");
        }
        return false;
    }
}
