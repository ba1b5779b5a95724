// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {
	Item dropItemNaturally(Location location, ItemStack item);

	<T> void playEffect(Location location, Effect effect, T data);

	Block getBlockAt(Location location);
}
