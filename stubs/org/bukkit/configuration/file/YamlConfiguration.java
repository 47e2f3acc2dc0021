// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Map<String, Object> map;

    private YamlConfiguration(Map<String, Object> map) {
        this.map = map == null ? new LinkedHashMap<>() : map;
    }

    public static YamlConfiguration loadConfiguration(File file) {
        try (FileReader reader = new FileReader(file)) {
            return new YamlConfiguration(new Yaml().load(reader));
        } catch (IOException e) {
            return new YamlConfiguration(null);
        }
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            new Yaml().dump(map, writer);
        }
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.", 2);
        if (keys.length > 1) {
            new YamlConfiguration((Map<String, Object>) map.computeIfAbsent(keys[0], k -> new LinkedHashMap<>())).set(keys[1], value);
        } else if (value == null) {
            map.remove(path);
        } else {
            // Stores an item as its "TYPE xN" text, unlike Bukkit, which serializes the item.
            map.put(path, value instanceof ItemStack ? value.toString() : value);
        }
    }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        }
        return value;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public YamlConfiguration getConfigurationSection(String path) {
        Object section = get(path);
        return section instanceof Map ? new YamlConfiguration((Map<String, Object>) section) : null;
    }

    public Set<String> getKeys(boolean deep) {
        // Ignores deep.
        return map.keySet();
    }

    public ItemStack getItemStack(String path) {
        // A missing path throws here, while Bukkit returns null.
        String[] item = ((String) get(path)).split(" x");
        return new ItemStack(Material.valueOf(item[0]), Integer.parseInt(item[1]));
    }
}
