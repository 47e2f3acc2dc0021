// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    public final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    /**
     * Unlike Bukkit, never merges stacks, and it drops items when full instead of returning them.
     */
    public void addItem(ItemStack... add) {
        for (ItemStack item : add) {
            int free = Arrays.asList(items).indexOf(null);
            if (free >= 0) items[free] = item;
        }
    }

    @Override
    public String toString() {
        String s = title + " (" + items.length + " slots)";
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) s += ", " + i + ": " + items[i];
        }
        return s;
    }
}
