// Stand-in for the item meta that a Minecraft server makes for an ItemStack.
package standin;

import java.util.List;

import org.bukkit.inventory.meta.ItemMeta;

public class Meta implements ItemMeta {
	public String name;
	public List<String> lore;

	public Meta copy() {
		Meta copy = new Meta();
		copy.name = name;
		copy.lore = lore;
		return copy;
	}

	public String getDisplayName() {
		return name;
	}

	public void setDisplayName(String name) {
		this.name = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}
}
