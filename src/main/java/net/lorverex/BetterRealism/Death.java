/*
 * Adds extra death drops. When an ender dragon dies with DragonDrops on, a skull item is always
 * added and a dragon egg half the time. When a player dies with DeathBones.Enabled on, three bones
 * named leg, arm and rib cage are added, plus a named skull if DeathBones.Skull is also on. Each
 * bone's name is its config format string followed by the player's display name.
 */
package net.lorverex.BetterRealism;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EnderDragon;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class Death implements Listener{
	private BetterRealism plug;
	public Death(BetterRealism plugin){
		this.plugin = plugin;
	}
	/**
	 * Field initialisers run before the constructor body, so this lookup by name happens first and
	 * the constructor then replaces it with the instance it receives.
	 */
	Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("BetterRealism");
	boolean death = plugin.getConfig().getBoolean("DeathBones.Enabled");
	//Dragon Egg & Skull Drop
	@EventHandler
	public void dragondrops(EntityDeathEvent e){
		if (plugin.getConfig().getBoolean("DragonDrops")){
			Random random = new Random();
			// Gives 0 to 99; values 50 and up, half of them, also add the egg.
			int chance = random.nextInt(100);
			if (e.getEntity() instanceof EnderDragon){
				ItemStack degg = new ItemStack(Material.DRAGON_EGG, 1);
				ItemStack dhead = new ItemStack(Material.SKULL_ITEM, 1, (short) 5);
				e.getDrops().add(new ItemStack(dhead));
				if (chance >= 50){
					e.getDrops().add(new ItemStack(degg));
				}
			}
		}
	}
	//Bones
	@EventHandler
	public void Death(PlayerDeathEvent e) {
		//Name of the bones
		ItemStack leg = new ItemStack(Material.BONE, 1);
		ItemMeta bn = leg.getItemMeta(); 
		// For example, a LegFormat of "Leg of " and the display name X give "Leg of X".
		bn.setDisplayName(plugin.getConfig().getString("LegFormat") + e.getEntity().getDisplayName());
		leg.setItemMeta(bn);

		ItemStack arm = new ItemStack(Material.BONE, 1);
		ItemMeta ar = arm.getItemMeta(); 
		ar.setDisplayName(plugin.getConfig().getString("ArmFormat") + e.getEntity().getDisplayName());
		arm.setItemMeta(ar);

		ItemStack ribcage = new ItemStack(Material.BONE, 1);
		ItemMeta rb = ribcage.getItemMeta(); 
		rb.setDisplayName(plugin.getConfig().getString("RibCageFormat") + e.getEntity().getDisplayName());
		ribcage.setItemMeta(rb);

		ItemStack head = new ItemStack(Material.SKULL_ITEM);
		ItemMeta hd = head.getItemMeta(); 
		hd.setDisplayName(plugin.getConfig().getString("SkullFormat") + e.getEntity().getDisplayName());
		head.setItemMeta(hd);

		// The bone items are built even when this is off; they are only added to the drops when it
		// is on.
		if (plugin.getConfig().getBoolean("DeathBones.Enabled")){
			// Both branches add the same three bones; the skull is added only when
			// DeathBones.Skull is true.
			if (!plugin.getConfig().getBoolean("DeathBones.Skull")){
				e.getDrops().add(new ItemStack(leg));
				e.getDrops().add(new ItemStack(arm));
				e.getDrops().add(new ItemStack(ribcage));
			}else {
				e.getDrops().add(new ItemStack(leg));
				e.getDrops().add(new ItemStack(arm));
				e.getDrops().add(new ItemStack(ribcage));
				e.getDrops().add(new ItemStack(head));
			}
		}
	}
}
