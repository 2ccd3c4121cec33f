// Stand-in for a Bukkit server: loads the plugin from its plugin.yml and plays console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    
    public PluginCommand getPluginCommand(String name) {
        return commands.get("/" + name);
    }
    
    public PluginManager getPluginManager() {
        return pluginManager;
    }
    
    /**
     * Reaches every player with no permission check and not the console, unlike Bukkit's
     * broadcast.
     */
    public int broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        return players.size();
    }
    
    /** Creates the main class that plugin.yml names, with the commands it declares, and enables it. */
    public JavaPlugin load() throws ReflectiveOperationException {
        Bukkit.server = this;
        Map<String, Object> descriptor = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<?, ?>) descriptor.get("commands")).keySet().forEach(name -> commands.put("/" + name, new PluginCommand()));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) descriptor.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }
    
    /** Plays one console line and returns what the console prints for it, if anything. */
    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join")) {
            Player player = new Player(words[1], words.length > 2 && words[2].equals("op"));
            // A second join with the same name replaces the first player, where Bukkit would kick
            // the older session.
            players.put(words[1].toLowerCase(), player);
            pluginManager.callEvent(new PlayerJoinEvent(player));
        } else if (words[0].equals("move")) {
            PlayerMoveEvent event = new PlayerMoveEvent(Bukkit.getPlayer(words[1]));
            pluginManager.callEvent(event);
            return "move " + (event.isCancelled() ? "cancelled" : "allowed");
        } else if (words[0].equals("hit")) {
            // A name that is not online stands for some other creature.
            Object damager = Objects.requireNonNullElse(Bukkit.getPlayer(words[1]), words[1]);
            EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, Bukkit.getPlayer(words[2]));
            pluginManager.callEvent(event);
            return "hit " + (event.isCancelled() ? "cancelled" : "allowed");
        } else {
            PluginCommand command = commands.get(words.length > 1 ? words[1].toLowerCase() : "");
            if (command == null) {
                return "Unknown command.";
            }
            command.execute(Bukkit.getPlayer(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        }
        return "";
    }
    
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.load();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                String answer = server.run(in.nextLine());
                if (!answer.isEmpty()) {
                    System.out.println(answer);
                }
            } catch (Exception e) {
                // A mistyped line, or a name that is not online, must not stop the server.
                System.out.println(e);
            }
        }
        plugin.onDisable();
    }
}
