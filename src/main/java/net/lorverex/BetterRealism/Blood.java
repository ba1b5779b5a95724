/*
 * Plays a redstone-block break effect at every damaged entity, for any damage cause, while the
 * Blood config switch is true; the switch is read again on every event.
 */
package net.lorverex.BetterRealism;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Blood implements Listener{
	private BetterRealism plugin;

	public Blood(BetterRealism plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void Blood(EntityDamageEvent e){
		if (plugin.getConfig().getBoolean("Blood")){
			// The break particles of a redstone block look like blood.
			e.getEntity().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, Material.REDSTONE_BLOCK);
		}
	}
}
