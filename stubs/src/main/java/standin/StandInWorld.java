// Stand-in for a Minecraft world: its blocks are made on first use and it keeps the items dropped and the effects played.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class StandInWorld implements World {
	private final Map<String, StandInBlock> blocks = new HashMap<>();
	public final List<ItemStack> dropped = new ArrayList<>();
	// Each effect played: its location, the effect and its data.
	public final List<Object[]> effects = new ArrayList<>();

	public Item dropItemNaturally(Location location, ItemStack item) {
		dropped.add(item);
		return new StandInEntity.Drop(location);
	}

	public <T> void playEffect(Location location, Effect effect, T data) {
		effects.add(new Object[] { location, effect, data });
	}

	public StandInBlock getBlockAt(Location location) {
		int x = location.getBlockX(), y = location.getBlockY(), z = location.getBlockZ();
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new StandInBlock(new Location(this, x, y, z)));
	}
}
