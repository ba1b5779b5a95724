// Stand-in for a Minecraft block and its Furnace state.
package standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.BlockState;
import org.bukkit.block.Block;
import org.bukkit.block.Furnace;

public class StandInBlock implements Block, Furnace {
	private final Location location;
	public Material type = Material.AIR;
	public Biome biome = Biome.PLAINS;
	private short cookTime;
	private StandInBlock block = this;

	public StandInBlock(Location location) {
		this.location = location;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public Biome getBiome() {
		return biome;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public BlockState getState() {
		StandInBlock state = new StandInBlock(location);
		state.block = this;
		state.cookTime = cookTime;
		return state;
	}

	/**
	 * Writes back only the cook time and always returns true; Bukkit returns false once the
	 * block's type has changed.
	 */
	public boolean update() {
		block.cookTime = cookTime;
		return true;
	}

	public void setCookTime(short cookTime) {
		this.cookTime = cookTime;
	}

	public short getCookTime() {
		return cookTime;
	}
}
