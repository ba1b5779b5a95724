// Stand-in for the Bukkit API.
package org.bukkit.potion;

/**
 * No id or name, unlike Bukkit's types.
 */
public abstract class PotionEffectType {
	public static final PotionEffectType REGENERATION = new PotionEffectType() {};
	public static final PotionEffectType SLOW = new PotionEffectType() {};
	public static final PotionEffectType CONFUSION = new PotionEffectType() {};
	public static final PotionEffectType SPEED = new PotionEffectType() {};
	public static final PotionEffectType WEAKNESS = new PotionEffectType() {};
}
