package net.lorverex.BetterRealism;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class HeatDamage implements Listener{
	private BetterRealism plugin;

	public HeatDamage(BetterRealism plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void HeatDamage(EntityDamageEvent e){
		// Only fire, burning and lava damage to players applies, so the cast below cannot fail.
		if (plugin.getConfig().getBoolean("HeatDamage") && (e.getCause().equals(DamageCause.FIRE) || e.getCause().equals(DamageCause.FIRE_TICK) || e.getCause().equals(DamageCause.LAVA)) && e.getEntityType().equals(EntityType.PLAYER)){
			Player p = (Player) e.getEntity();
			// 200 ticks is 10 s of Weakness II (amplifier 1).
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 200, 1));
			p.sendMessage(ChatColor.RED + "You start to feel hot..");
		}
	}
}
