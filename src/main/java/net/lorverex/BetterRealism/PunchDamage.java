/*
 * With RealisticPunching on, hurts a survival player by one health point when they left-click,
 * with an empty main hand, a block whose material name is in PunchBlocks. It also sends the
 * PunchDamage message and plays the sound named by PunchSound.
 */
package net.lorverex.BetterRealism;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PunchDamage implements Listener{
	private BetterRealism plugin;
	
	public PunchDamage(BetterRealism plugin) {
		this.plugin = plugin;
	}
	 
	@EventHandler
	public void PunchDamage(PlayerInteractEvent e){
		String PunchSound = plugin.getConfig().getString("PunchSound");
		try {
			if (plugin.getConfig().getBoolean("RealisticPunching")){
				Player player = e.getPlayer();
				// Blocks are matched by enum name, so PunchBlocks entries must be exact upper-case
				// material names such as STONE.
				if (e.getAction() == Action.LEFT_CLICK_BLOCK && plugin.getConfig().getStringList("PunchBlocks").contains(e.getClickedBlock().getType().name()) && e.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.AIR) && e.getPlayer().getGameMode().equals(GameMode.SURVIVAL)){
					player.sendMessage(plugin.getConfig().getString("PunchDamage"));
					// Clamped at 0 because setHealth rejects negative values; for example, 0.5
					// health becomes 0.
					double Health = Math.max(0, e.getPlayer().getHealth() - 1);
					player.setHealth(Health);
					// Sound.valueOf throws if PunchSound is not a Sound constant name; the catch
					// below swallows that after the message and damage have already been applied.
					player.playSound(player.getLocation(), Sound.valueOf(PunchSound), 7, 1);
					}
				}
		} catch (Throwable e1) {
			// Any exception in the handler is dropped silently, and the event goes on unchanged.
			return;
		}
	}
}
