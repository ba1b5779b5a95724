// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	boolean addRecipe(Recipe recipe);

	boolean dispatchCommand(CommandSender sender, String commandLine);
}
