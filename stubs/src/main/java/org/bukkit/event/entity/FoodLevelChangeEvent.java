// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class FoodLevelChangeEvent extends EntityEvent {
	/**
	 * Fixed here; Bukkit allows setFoodLevel.
	 */
	private final int level;

	public FoodLevelChangeEvent(Entity what, int level) {
		super(what);
		this.level = level;
	}

	public int getFoodLevel() {
		return level;
	}
}
