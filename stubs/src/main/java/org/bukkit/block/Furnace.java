// Stand-in for the Bukkit API.
package org.bukkit.block;

public interface Furnace extends BlockState {
	void setCookTime(short cookTime);

	short getCookTime();
}
