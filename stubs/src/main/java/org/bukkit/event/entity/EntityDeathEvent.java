// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent extends EntityEvent {
	private final List<ItemStack> drops;

	/**
	 * This constructor takes any Entity, while Bukkit's EntityDeathEvent constructor requires a
	 * LivingEntity.
	 */
	public EntityDeathEvent(Entity what, List<ItemStack> drops) {
		super(what);
		this.drops = drops;
	}

	public List<ItemStack> getDrops() {
		return drops;
	}
}
