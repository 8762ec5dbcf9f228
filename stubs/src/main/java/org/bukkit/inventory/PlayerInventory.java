// Stands in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

public class PlayerInventory {

    private final ItemStack[] contents = new ItemStack[36];
    private int heldItemSlot;

    public ItemStack[] getContents() {
        return contents.clone();
    }

    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
    }

    public ItemStack getItem(int slot) {
        return contents[slot];
    }

    /**
     * An empty hand gives null; Bukkit's gives an AIR stack.
     */
    public ItemStack getItemInMainHand() {
        return contents[heldItemSlot];
    }

    public void setItemInMainHand(ItemStack item) {
        contents[heldItemSlot] = item;
    }

    // Takes every stack equal to item out of the inventory.
    public void remove(ItemStack item) {
        for (int slot = 0; slot < contents.length; slot++) {
            if (item.equals(contents[slot])) contents[slot] = null;
        }
    }
}
