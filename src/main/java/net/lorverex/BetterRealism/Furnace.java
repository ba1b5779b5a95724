package net.lorverex.BetterRealism;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.FurnaceSmeltEvent;

public class Furnace implements Listener{
	private BetterRealism plugin;

	public Furnace(BetterRealism plugin) {
		this.plugin = plugin;
	}

	/**
	 * Cobble copies this value when the object is built. Reassigning FastStone later does not
	 * change Cobble.
	 */
	public Short FastStone = 100;
	Short Cobble = FastStone;
	
	@EventHandler
	public void Furnace(FurnaceSmeltEvent e){
		if (plugin.getConfig().getBoolean("HotFurnace")){
			final org.bukkit.block.Furnace furnace = (org.bukkit.block.Furnace) e.getBlock().getState();
			// Runs on every smelt, so the cook time is set again after each finished item.
			furnace.setCookTime(Cobble);
			furnace.update();
		}
	}
}
