// Stand-in for a Minecraft entity of a given type, with an ender dragon and a dropped item among them.
package standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;

public class StandInEntity implements Entity {
	private final EntityType type;
	public Location location;

	public StandInEntity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	// A copy, as in Bukkit.
	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public EntityType getType() {
		return type;
	}

	public static class Dragon extends StandInEntity implements EnderDragon {
		public Dragon(Location location) {
			super(EntityType.ENDER_DRAGON, location);
		}
	}

	public static class Drop extends StandInEntity implements Item {
		public Drop(Location location) {
			super(EntityType.DROPPED_ITEM, location);
		}
	}
}
