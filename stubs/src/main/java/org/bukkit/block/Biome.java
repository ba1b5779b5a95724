// Stand-in for the Bukkit API.
package org.bukkit.block;

public enum Biome {
	PLAINS, ICE_FLATS, ICE_MOUNTAINS, FROZEN_RIVER, FROZEN_OCEAN
}
