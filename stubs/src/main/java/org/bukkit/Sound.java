// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound {
	BLOCK_CHEST_CLOSE, ENTITY_PLAYER_HURT
}
