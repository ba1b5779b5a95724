/*
 * With DirtTrail on, randomly turns grass under a moving player into dirt, wearing paths where
 * players walk.
 */
package net.lorverex.BetterRealism;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Trails implements Listener{
	private BetterRealism plugin;

	public Trails(BetterRealism plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void Trails(PlayerMoveEvent e){
		// Subtracting one from the feet position picks the block the player stands on.
		final Block block = e.getPlayer().getLocation().subtract(0.0D, 1.0D, 0.0D).getBlock();
		Material type = block.getType();
		if (plugin.getConfig().getBoolean("DirtTrail") == true && type.equals(Material.GRASS)) {
			Random random = new Random();
			// Gives 0 to 749; 651–749 convert the block, a 99 in 750 chance. PlayerMoveEvent fires
			// often, even for head turns, so standing on grass and looking around also wears it.
			int chance = random.nextInt(750);
			if (chance > 650){
					block.setType(Material.DIRT);
			}
		}
	}
}
