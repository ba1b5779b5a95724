/*
 * With SugarRush enabled, eating a cookie gives the player Speed III (amplifier 2) for 150 ticks,
 * which is 7.5 seconds.
 */
package net.lorverex.BetterRealism;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SugarRush implements Listener{
	private BetterRealism plugin;

	public SugarRush(BetterRealism plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void SugarRush(PlayerItemConsumeEvent e){
		// Checks the type of the consumed item, so other foods have no effect.
		if (plugin.getConfig().getBoolean("SugarRush") && e.getItem().getType().equals(Material.COOKIE)){
			final Player p = e.getPlayer();
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 150, 2));
		}
	}
}
