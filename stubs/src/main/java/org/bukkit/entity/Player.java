// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends Entity, CommandSender {
	PlayerInventory getInventory();

	boolean hasPotionEffect(PotionEffectType type);

	boolean addPotionEffect(PotionEffect effect);

	void playSound(Location location, Sound sound, float volume, float pitch);

	double getHealth();

	void setHealth(double health);

	GameMode getGameMode();

	String getDisplayName();
}
