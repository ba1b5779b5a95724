/*
 * When leaves decay with RealisticLeaves.Enabled on, a random roll may drop a stick at the leaf
 * block. With RealisticLeaves.BirdEggs also on, a rare spawn egg named Bird Egg in gold can drop
 * instead.
 */
package net.lorverex.BetterRealism;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class StickDrops implements Listener{
	private BetterRealism plug;
	public StickDrops(BetterRealism plugin){
		this.plugin = plugin;
	}
	/**
	 * Field initialisers run before the constructor body, so this lookup by name happens first and
	 * the constructor then replaces it with the instance it receives.
	 */
	Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("BetterRealism");
	//Stick Drops from Leaves
	@EventHandler
	public void StickDrop(LeavesDecayEvent e){
		plugin.getConfig().getBoolean("realisticLeaves.birdEggs");
		ItemStack stick = new ItemStack(Material.STICK, 1);

		// A spawn egg with no data set, renamed below.
		ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1);
		ItemMeta bird = egg.getItemMeta();
		bird.setDisplayName(ChatColor.GOLD + "Bird Egg");
		egg.setItemMeta(bird);

		Random random = new Random();
		// Gives 0 to 1499; only 801–1499 (699 in 1500) can lead to any drop.
		int chance = random.nextInt(1500);
		if (plugin.getConfig().getBoolean("RealisticLeaves.Enabled") == true && chance > 800){ //Makes a chance to get a drop when the leaves decay.
			// With bird eggs off, every roll that passed drops a stick.
			if (plugin.getConfig().getBoolean("RealisticLeaves.BirdEggs") == false){ //Checks if the user has birdeggs disabled
				e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(stick));
			} else if (chance > 1490){
				e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(egg));
			}else if (chance > 800){
				e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(stick));
			}
		}
	}
}
