// Stand-in for a Minecraft server, with no game: it loads plugins, keeps their recipes, calls their listeners and runs their commands.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager {
	private final File pluginsFolder;
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	public final List<Listener> listeners = new ArrayList<>();
	public final List<Recipe> recipes = new ArrayList<>();

	public StandInServer(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.setServer(this);
	}

	// Loads each plugin jar named, with plugins/ as the plugins folder.
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("plugins"));
		for (String jar : args) {
			server.load(new File(jar));
		}
	}

	// Loads a plugin jar or classes folder: plugin.yml, then the main class, then onEnable.
	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()));
		plugins.put(description.getName(), plugin);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	// The first word is matched against plugin.yml's command names and aliases, ignoring case.
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		for (JavaPlugin plugin : plugins.values()) {
			for (Map.Entry<String, Map<String, Object>> command : plugin.getDescription().getCommands().entrySet()) {
				List<Object> names = new ArrayList<>((List<?>) command.getValue().get("aliases"));
				names.add(command.getKey());
				for (Object name : names) {
					if (words[0].equalsIgnoreCase(name.toString())) {
						plugin.onCommand(sender, new Command(command.getKey()) {}, words[0], Arrays.copyOfRange(words, 1, words.length));
						return true;
					}
				}
			}
		}
		return false;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	// Calls each @EventHandler method whose parameter accepts the event, in registration order.
	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
