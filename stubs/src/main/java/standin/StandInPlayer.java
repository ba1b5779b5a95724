// Stand-in for a Minecraft player, which is also its own inventory; it keeps what the plugin sent it.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer extends StandInEntity implements Player, PlayerInventory {
	private final String name;
	public double health = 20;
	public GameMode gameMode = GameMode.SURVIVAL;
	public ItemStack hand = new ItemStack(Material.AIR);
	public final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	public final List<String> messages = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final Set<String> permissions = new HashSet<>();

	public StandInPlayer(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public PlayerInventory getInventory() {
		return this;
	}

	public ItemStack getItemInMainHand() {
		return hand;
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	/**
	 * Only the sound is recorded; the location, volume and pitch are ignored and nothing is
	 * played.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public String getDisplayName() {
		return name;
	}

	/**
	 * Messages are kept in order rather than shown to the player.
	 */
	public void sendMessage(String message) {
		messages.add(message);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}
}
