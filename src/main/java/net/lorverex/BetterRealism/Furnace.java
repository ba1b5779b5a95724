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
	 * cookTime copies this value when the object is built. Reassigning hotCookTime later does not
	 * change cookTime.
	 */
	public Short hotCookTime = 100;
	Short cookTime = hotCookTime;
	
	@EventHandler
	public void Furnace(FurnaceSmeltEvent e){
		if (plugin.getConfig().getBoolean("HotFurnace")){
			final org.bukkit.block.Furnace furnace = (org.bukkit.block.Furnace) e.getBlock().getState();
			// Runs on every smelt, so the cook time is set again after each finished item.
			furnace.setCookTime(cookTime);
			furnace.update();
		}
	}
}
