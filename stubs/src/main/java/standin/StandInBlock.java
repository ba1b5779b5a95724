// Stand-in for a Minecraft block, which is also its own Furnace state.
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
		return this;
	}

	public void setCookTime(short cookTime) {
		this.cookTime = cookTime;
	}

	public short getCookTime() {
		return cookTime;
	}
}
