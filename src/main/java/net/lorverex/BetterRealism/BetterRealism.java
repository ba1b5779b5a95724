/*
 * Acts as the plugin's entry point. On enable it writes the default config, registers itself and
 * the feature listener classes, and adds each crafting recipe whose config flag is true. It
 * handles the BetterRealism reload command and listens for two events itself: using gold-named
 * Bandage paper grants regeneration and uses up one bandage, and breaking stone below a configured
 * height rolls for a bonus item. Feature toggles and messages are read from the config each time
 * they are used, so a reload changes listener behaviour at once, but recipes are only added when
 * the plugin is enabled.
 */
package net.lorverex.BetterRealism;

import java.util.Arrays;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Serves as both the JavaPlugin and a Listener, so its own bandage and OreGems handlers receive
 * events once onEnable registers this instance.
 */
public class BetterRealism extends JavaPlugin implements Listener {
	
	public void onEnable() {
		// The default config must exist before any getConfig flag below is read, so this runs
		// first.
		registerConfig();
		// Registers this instance for bandage and OreGems; each feature class below is a separate
		// listener that receives this plugin instance.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[BetterRealism] " + this.getDescription().getVersion() + " by ExampleDev");
		System.out.println("[BetterRealism] Report any bugs on the Spigot resource page");
		//Event Registry
		getServer().getPluginManager().registerEvents(new StickDrops(this), this);
		getServer().getPluginManager().registerEvents(new Hunger(this), this);
		getServer().getPluginManager().registerEvents(new Death(this), this);
		getServer().getPluginManager().registerEvents(new PunchDamage(this), this);
		getServer().getPluginManager().registerEvents(new HeatDamage(this), this);
		getServer().getPluginManager().registerEvents(new Trails(this), this);
		getServer().getPluginManager().registerEvents(new Frostbite(this), this);
		getServer().getPluginManager().registerEvents(new SugarRush(this), this);
		getServer().getPluginManager().registerEvents(new Furnace(this), this);
		getServer().getPluginManager().registerEvents(new Blood(this), this);
		//Stick -> Plank Recipe
		if (getConfig().getBoolean("StickPlank")){
			ItemStack woodblock = new ItemStack(Material.WOOD, 1);
			ItemMeta meta = woodblock.getItemMeta();
			woodblock.setItemMeta(meta);
			ShapedRecipe blockrecipe = new ShapedRecipe(woodblock);
			// Blank characters are empty slots; the four sticks form a 2x2 square and give one
			// plank.
			blockrecipe.shape(new String[] { "   ", " @@", " @@" });
			blockrecipe.setIngredient('@', Material.STICK);
			Bukkit.getServer().addRecipe(blockrecipe);      
		}
		//Plank Slab Recipe
		if (getConfig().getBoolean("SlabPlank")){
			ItemStack slabblock = new ItemStack(Material.WOOD, 1);
			ItemMeta metaslab = slabblock.getItemMeta();
			slabblock.setItemMeta(metaslab);

			ShapelessRecipe slabrecipe = new ShapelessRecipe(slabblock);
			// Two wood slabs in any slots craft back into one plank.
			slabrecipe.addIngredient(2, Material.WOOD_STEP);
			Bukkit.getServer().addRecipe(slabrecipe);
		}
		//Bandage Recipe
		if (getConfig().getBoolean("BandageRecipe")){
			// bandage() recognises bandages only by this exact gold display name, so a change to
			// the name or colour here must also be made there.
			ItemStack Bandage = new ItemStack(Material.PAPER);
			ItemMeta BandageItemMeta = Bandage.getItemMeta();

			BandageItemMeta.setDisplayName(ChatColor.GOLD + "Bandage");
			BandageItemMeta.setLore(Arrays.asList("6 seconds", "of regeneration"));
			Bandage.setItemMeta(BandageItemMeta);

			ShapedRecipe BandageRecipe = new ShapedRecipe(Bandage);
			// Paper sits directly above an ink sack in the middle column.
			BandageRecipe.shape("   ", " B ", " % ");

			BandageRecipe.setIngredient('%', Material.INK_SACK);
			BandageRecipe.setIngredient('B', Material.PAPER);

			getServer().addRecipe(BandageRecipe);
		}
		//Saddle Recipe
		if (getConfig().getBoolean("Saddle")){
			ItemStack saddleblock = new ItemStack(Material.SADDLE, 1);
			ItemMeta saddlemeta = saddleblock.getItemMeta();
			saddleblock.setItemMeta(saddlemeta);

			ShapedRecipe saddlerecipe = new ShapedRecipe(saddleblock);

			// Uses five leather (the top row and the middle sides) and three iron ingots (the
			// centre and both bottom corners).
			saddlerecipe.shape(new String[] { "$$$", "$%$", "% %" });

			saddlerecipe.setIngredient('$', Material.LEATHER);
			saddlerecipe.setIngredient('%', Material.IRON_INGOT);

			Bukkit.getServer().addRecipe(saddlerecipe);
		}
		//Iron Horse Armour Recipe
		if (getConfig().getBoolean("IronHorseA")){
			ItemStack ironhorse = new ItemStack(Material.IRON_BARDING, 1);
			ItemMeta ironmeta = ironhorse.getItemMeta();
			ironmeta.setDisplayName(ChatColor.GRAY + "Iron Horse Armour");
			ironhorse.setItemMeta(ironmeta);

			ShapedRecipe ironrecipe = new ShapedRecipe(ironhorse);

			// Five ingredient items surround a saddle: one in the top right, both middle sides and
			// both bottom corners. The gold and diamond armour recipes below reuse this shape.
			ironrecipe.shape(new String[] { "  $", "$%$", "$ $" });
			ironrecipe.setIngredient('%', Material.SADDLE);
			ironrecipe.setIngredient('$', Material.IRON_INGOT);

			Bukkit.getServer().addRecipe(ironrecipe);

		}
		//Gold Horse Armour Recipe
		if (getConfig().getBoolean("GoldHorseA")){
			ItemStack goldhorse = new ItemStack(Material.GOLD_BARDING, 1);
			ItemMeta goldmeta = goldhorse.getItemMeta();
			
			goldmeta.setDisplayName(ChatColor.GOLD + "Gold Horse Armour");
			goldhorse.setItemMeta(goldmeta);
			
			ShapedRecipe goldrecipe = new ShapedRecipe(goldhorse);

			goldrecipe.shape(new String[] { "  $", "$%$", "$ $" });
			goldrecipe.setIngredient('%', Material.SADDLE);
			goldrecipe.setIngredient('$', Material.GOLD_INGOT);

			Bukkit.getServer().addRecipe(goldrecipe);

		}
		//Diamond Horse Armour
		if (getConfig().getBoolean("DiamondHorseA")){
			ItemStack diamondhorse = new ItemStack(Material.DIAMOND_BARDING, 1);
			ItemMeta diamondmeta = diamondhorse.getItemMeta();
			
			diamondmeta.setDisplayName(ChatColor.BLUE + "Diamond Horse Armour");
			diamondhorse.setItemMeta(diamondmeta);
			
			ShapedRecipe diamondrecipe = new ShapedRecipe(diamondhorse);

			diamondrecipe.shape(new String[] { "  $", "$%$", "$ $" });
			diamondrecipe.setIngredient('%', Material.SADDLE);
			diamondrecipe.setIngredient('$', Material.DIAMOND);

			Bukkit.getServer().addRecipe(diamondrecipe);
		}
		//String -> Cobweb Recipe
		if (getConfig().getBoolean("Cobwebs")){
			ItemStack webstack = new ItemStack(Material.WEB, 1);
			ItemMeta webmeta = webstack.getItemMeta();
			webstack.setItemMeta(webmeta);

			ShapedRecipe webrecipe = new ShapedRecipe(webstack);

			// Five strings in an X pattern make one cobweb.
			webrecipe.shape(new String[] { "$ $", " $ ", "$ $" });
			webrecipe.setIngredient('$', Material.STRING);

			Bukkit.getServer().addRecipe(webrecipe);
		}
		//Name Tag Recipe
		if (getConfig().getBoolean("Nametags")){
			ItemStack nametagstack = new ItemStack(Material.NAME_TAG, 1);
			ItemMeta tagmeta = nametagstack.getItemMeta();
			
			nametagstack.setItemMeta(tagmeta);
			
			ShapedRecipe tagrecipe = new ShapedRecipe(nametagstack);
			
			// Two papers followed by a string across the middle row make a name tag.
			tagrecipe.shape(new String[] { "   ", "%%$", "   " });
			tagrecipe.setIngredient('$', Material.STRING);
			tagrecipe.setIngredient('%', Material.PAPER);
			
			Bukkit.getServer().addRecipe(tagrecipe);
		}
	}

	//Configuration Settings
	private void registerConfig() {
		saveDefaultConfig();
	}
	//Command
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
		// Non-player senders get no reply and no reload, but true is still returned, so Bukkit
		// shows no usage text.
		if (command.getLabel().equalsIgnoreCase("BetterRealism")){ 
			if (commandSender instanceof Player){
				// The permission is checked before the cast, so a player without it only receives
				// the MissingPerm message.
				if (!commandSender.hasPermission("betterrealism.reload")) {
					commandSender.sendMessage(getConfig().getString("MissingPerm"));
					return true;
				}
				Player sender = (Player)commandSender;
				// The config is reloaded before the Reload message is read, so the reply already
				// uses the new text.
				reloadConfig();
				sender.sendMessage(getConfig().getString("Reload"));
				sender.playSound(sender.getLocation(), Sound.BLOCK_CHEST_CLOSE, 10, 1);
			}    
		}
		return true;
	}
	//Bandage Health Regenerator
	@EventHandler
	public void bandage(PlayerInteractEvent e){
		Player p = e.getPlayer();
		ItemStack hand = e.getPlayer().getInventory().getItemInMainHand();
		// Computed from the main-hand stack before any checks; with one bandage held, this gives
		// 0.
		int newAmount = e.getPlayer().getInventory().getItemInMainHand().getAmount()-1;
		// The action test excludes only PHYSICAL interactions, and any paper with item meta passes
		// here, not just bandages.
		if (e.getItem() != null && e.getItem().hasItemMeta() && e.getItem().getType() == Material.PAPER && (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
			// While regeneration is active, the interaction is cancelled and nothing is used up,
			// so bandages cannot stack the effect.
			if (e.getPlayer().hasPotionEffect(PotionEffectType.REGENERATION)){
				e.setCancelled(true);
				return;
			} else if (hand.hasItemMeta() && (ChatColor.GOLD + "Bandage").equals(hand.getItemMeta().getDisplayName())){
					// 130 ticks is 6.5 seconds at 20 ticks per second; amplifier 2 is Regeneration
					// III.
					p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 130, 2));
					// Takes one item off the held stack; an amount of 0 leaves the hand empty.
					hand.setAmount(newAmount);
			}
		}
	}
	//Added Rare Items In Stone
	@EventHandler
	public void OreGems(BlockBreakEvent e) {
		//Items which can be obtained
		ItemStack diamond = new ItemStack(Material.DIAMOND, 1);
		ItemStack quartz = new ItemStack(Material.QUARTZ, 1);
		ItemStack gold = new ItemStack(Material.GOLD_ORE, 1);
		ItemStack redstone = new ItemStack(Material.REDSTONE, 1);
		ItemStack iron = new ItemStack(Material.IRON_ORE, 1);
		ItemStack flint = new ItemStack(Material.FLINT, 1);
		// Read on every break, so a reload takes effect at once.
		int yLevel = getConfig().getInt("yLevel");
		//Checks if PlayerBlock Broken = Stone & Level of Y is Below Config Level
		if (!e.isCancelled() && getConfig().getBoolean("BetterStone") && e.getBlock().getType().equals(Material.STONE) && e.getPlayer().getLocation().getBlockY() < yLevel){
			Random random = new Random();
			// Gives 0 to 499. Checked from the highest tier down: 497–499 drop diamond (3 in 500),
			// 471–496 quartz (26), 466–470 gold ore (5), 451–465 redstone (15), 441–450 iron ore
			// (10) and 401–440 flint (40). Values 0–400 drop nothing.
			int chance = random.nextInt(500);
			if (chance > 496){
				e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(diamond));
			} else if (chance > 470){
				e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(quartz));
			} else if (chance > 465){
				e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(gold));
			} else if (chance > 450){
				e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(redstone));
			} else if (chance > 440){
				e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(iron));
			} else if (chance > 400){
				e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(flint));
			}
		}
	}
}
