// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {
	private final DamageCause cause;

	/**
	 * No damage amount or cancelling, unlike Bukkit.
	 */
	public EntityDamageEvent(Entity damagee, DamageCause cause) {
		super(damagee);
		this.cause = cause;
	}

	public DamageCause getCause() {
		return cause;
	}

	public enum DamageCause {
		DROWNING, FIRE, FIRE_TICK, LAVA, FALL
	}
}
