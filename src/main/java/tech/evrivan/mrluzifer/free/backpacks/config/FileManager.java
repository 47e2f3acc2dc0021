/*
 * Keeps one shared YAML tree read from config.yml in the plug-in's data folder. setup must run
 * before getConfig or saveConfig, because both fields stay null until then, and saveConfig writes
 * the tree back to that same file.
 */
package tech.evrivan.mrluzifer.free.backpacks.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Holds every saved backpack, in config.yml in the plug-in's data folder.
 */
public class FileManager {

    private static final FileManager instance = new FileManager();
    private File file;
    private YamlConfiguration config;

    public static FileManager getInstance(){
        return instance;
    }

    public void setup(JavaPlugin plugin){
        file = new File(plugin.getDataFolder(), "config.yml");
        config = YamlConfiguration.loadConfiguration(file);
    }

    public YamlConfiguration getConfig(){
        return config;
    }

    public void saveConfig() throws IOException {
        config.save(file);
    }
}
