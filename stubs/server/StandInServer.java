// Stand-in for the Minecraft server.
package server;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.dataFolder = new File("plugins", (String) yml.get("name"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, declared) -> {
            Command command = new Command();
            command.name = name;
            command.usage = declared.get("usage");
            plugin.commands.put(name, command);
        });
        Bukkit.listeners.clear();
        plugin.onEnable();
        System.out.println(yml.get("name") + " enabled");
        Map<String, CommandSender> senders = new HashMap<>();
        Scanner lines = new Scanner(System.in);
        while (lines.hasNextLine()) {
            String[] words = lines.nextLine().trim().split(" +");
            CommandSender sender = senders.computeIfAbsent(words[0], name -> name.equals("console") ? new CommandSender(name) : new Player(name));
            Player player = sender instanceof Player ? (Player) sender : null;
            try {
                if (words[1].startsWith("/")) {
                    Command command = plugin.getCommand(words[1].substring(1));
                    if (command == null) {
                        sender.sendMessage("Unknown command");
                    } else if (!command.executor.onCommand(sender, command, command.name, Arrays.copyOfRange(words, 2, words.length))) {
                        sender.sendMessage(command.usage);
                    }
                } else if (words[1].equals("grant")) {
                    player.permissions.add(words[2]);
                } else if (words[1].equals("open")) {
                    player.openInventory(Bukkit.createInventory(null, 9, words[2]));
                } else if (words[1].equals("put")) {
                    player.open.items[Integer.parseInt(words[2])] = new ItemStack(Material.valueOf(words[3]), Integer.parseInt(words[4]));
                } else if (words[1].equals("close")) {
                    for (Listener listener : Bukkit.listeners) {
                        for (Method method : listener.getClass().getMethods()) {
                            // Calls each public EventHandler method whose first parameter is the
                            // close event, with none of Bukkit's priority ordering.
                            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == InventoryCloseEvent.class) {
                                method.invoke(listener, new InventoryCloseEvent(player, player.open));
                            }
                        }
                    }
                    player.open = null;
                }
            } catch (Exception e) {
                System.out.println("Error: " + e);
            }
        }
        plugin.onDisable();
    }
}
