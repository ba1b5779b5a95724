/*
 * When FrostBite is enabled and a player takes drowning damage in one of four icy biomes, it
 * applies heavy slowness and sends a chat warning.
 */
package net.lorverex.BetterRealism;

import org.bukkit.ChatColor;
import org.bukkit.block.Biome;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Frostbite implements Listener{
	private BetterRealism plugin;

	public Frostbite(BetterRealism plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void FrostBite(EntityDamageEvent e){
		// The PLAYER type check is what makes the cast to Player below valid.
		if (plugin.getConfig().getBoolean("FrostBite") && e.getCause().equals(EntityDamageEvent.DamageCause.DROWNING) && e.getEntityType().equals(EntityType.PLAYER)){
			Player p = (Player) e.getEntity();
			if (e.getEntity().getLocation().getBlock().getBiome().equals(Biome.ICE_FLATS) || e.getEntity().getLocation().getBlock().getBiome().equals(Biome.ICE_MOUNTAINS) || e.getEntity().getLocation().getBlock().getBiome().equals(Biome.FROZEN_RIVER) || e.getEntity().getLocation().getBlock().getBiome().equals(Biome.FROZEN_OCEAN)){
				// Lasts 350 ticks (17.5 seconds) with amplifier 50, and is applied again on every
				// drowning damage tick.
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 350, 50));
				p.sendMessage(ChatColor.BLUE + "You start to feel cold..");
			}
		}
	}
}
