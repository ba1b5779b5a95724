/*
 * With RealisticHunger on, a player whose food level changes to below 5 gets nausea.
 */
package net.lorverex.BetterRealism;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Hunger implements Listener{
	private BetterRealism plugin;
	public Hunger(BetterRealism plugin){
		this.plugin = plugin;
	}
	@EventHandler
	public void Hunger(FoodLevelChangeEvent e) {
		if (plugin.getConfig().getBoolean("RealisticHunger")){
			// getFoodLevel is the level after the change, so eating from 2 to 4 also triggers
			// this, not just going hungry.
			if (e.getFoodLevel() < 5 && e.getEntityType().equals(EntityType.PLAYER)){
				final Player player = (Player)e.getEntity();
				// Nausea lasts 850 ticks (42.5 seconds) with amplifier 150.
				player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 850, 150));
			} else if (e.getFoodLevel() < 0 && e.getEntityType().equals(EntityType.PLAYER)){
				final Player player = (Player)e.getEntity();
				player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 300, 2));
			}
		}
	}
}
